package nano;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class GraphicalPanel extends JPanel {

	// off-screen buffer that Pen draws into through bufferg
	private BufferedImage buffer;
	public Graphics bufferg;

	// constructor
	public GraphicalPanel(LayoutManager layout, int width, int height) {
		super(layout);
		setPreferredSize(new Dimension(width, height));

		buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		bufferg = buffer.getGraphics();
		clear();
	}

	// fill drawing area with background color
	public void clear() {
		bufferg.setColor(getBackground());
		bufferg.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
	}

	// show buffer
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(buffer, 0, 0, null);
	}
}
