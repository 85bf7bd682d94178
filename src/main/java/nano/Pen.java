package nano;

import java.awt.Color;

public class Pen {
	
	private Canvas gui;
	
	public Pen(Canvas gui) {
		this.gui = gui;
	}
	
	// get nano version
	public static String version() {
		return Canvas.version();
	}
	
	// draw point at (x,y) with color color
	public void drawPixel(int x, int y, Color color) {
		// This flips the y-axis so (0,0) is lower-left; with a panel height of 400, y=10 becomes
		// 390.
		int flippedY = gui.gp.getHeight() - y;

		gui.gp.bufferg.setColor(color);
		// A line with equal endpoints draws a single pixel.
		gui.gp.bufferg.drawLine(x, flippedY, x, flippedY);
	}
	
	// draw line from (x1,y1) to (x2,y2) with color color
	public void drawLine(int x1, int y1, int x2, int y2, Color color) {
		int flippedY1, flippedY2;
		
		int height = gui.gp.getHeight(); // needed for y-axis flip, to make (0,0) lower-left
		flippedY1 = height - y1; 
		flippedY2 = height - y2;
		gui.gp.bufferg.setColor(color);
		gui.gp.bufferg.drawLine(x1, flippedY1, x2, flippedY2);	
	}
	
	// draw rectangle with lower-left corner at (x,y), with given width and height, with color color
	public void drawRectangle(int x, int y, int width, int height, Color color, boolean filled) {
		// AWT places rectangles by their top-left corner, so the height is subtracted as well;
		// with panel height 400, y=0 and height 50, the top edge lands at 350.
		int flippedY = gui.gp.getHeight() - y - height;
		
		gui.gp.bufferg.setColor(color);
		if (filled) {
			gui.gp.bufferg.fillRect(x, flippedY, width, height);
		}
		else {
			gui.gp.bufferg.drawRect(x, flippedY, width, height);
		}
	}
	
	// draw circle with center at (x,y), with given radius and color color
	public void drawCircle(int x, int y, int radius, Color color, boolean filled) {
		int flippedY = gui.gp.getHeight() - y;
		
		gui.gp.bufferg.setColor(color);
		if (filled) {
			// The oval's bounding box starts one radius left of and above the centre.
			gui.gp.bufferg.fillOval(x - radius, flippedY - radius, 2*radius, 2*radius);
		}
		else {
			gui.gp.bufferg.drawOval(x - radius, flippedY - radius, 2*radius, 2*radius);
		}
	}
	
	//  Draw text at position (x,y), with color color
	public void drawString(int x, int y, Color color, String text) {
		int flippedY = gui.gp.getHeight() - y;
		
		gui.gp.bufferg.setColor(color);
		// The flipped y is the text's baseline.
		gui.gp.bufferg.drawString(text, x, flippedY);
	}
}
