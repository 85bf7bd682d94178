package nano;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public class Canvas extends JFrame implements ActionListener{

	private static final String VERSIONSTRING = "nano.jar 2019.0";
	
	private int width;
	private int height;
	private int left;
	private int top;

	// gui components
	private JToolBar toolbar;
	private JButton btnQuit;	
	public GraphicalPanel gp;
	
	// constructors
	public Canvas(int width, int height) {
		this.width = width;
		this.height = height;
		this.left = 0;
		this.top = 0;

		setupGui();
	}

	public Canvas(int width, int height, int left, int top) {
		this.width = width;
		this.height = height;
		this.left = left;
		this.top = top;

		setupGui();
	}
	
	// get nano version
	public static String version() {
		return VERSIONSTRING;
	}
	
	// initialize user interface
	private void setupGui() {

		// setup frame
		setSize(width, height);
		setLocation(left, top);
		setResizable(false);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	
		// arrange toolbar and graphical panel in layout
		this.setLayout(new BorderLayout());
		setupGuiToolbar();
		// Both parts are added before pack() and setVisible(), so the first layout and display
		// already include them.
		setupGuiGp();
		
		// show window
		this.pack();
		this.setVisible(true);
	}
	
	// set up toolbar
	private void setupGuiToolbar() {
		
		// toolbar
		toolbar = new JToolBar();
		toolbar.setFloatable(false);
		this.add(toolbar, BorderLayout.NORTH);
		
		// button for quitting the application
		btnQuit = new JButton("Quit");
		btnQuit.setActionCommand("QUIT");
		btnQuit.addActionListener(this);
		toolbar.add(btnQuit);
	}
	
	// set up graphical panel (gp)
	private void setupGuiGp() {
		// This runs before pack(), so getWidth() and getHeight() still return the size given to
		// setSize().
		gp = new GraphicalPanel(null, this.getWidth(), this.getHeight());
		
		this.add(gp, BorderLayout.CENTER);
	}
	
	// event handling
	@Override
	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();
		
		if (command.equals("QUIT")) {
			// This ends the whole JVM, not just this window.
			System.exit(0);
		}
	}
	
	// pause for x milliseconds
	public void pause(int milliseconds) {
		
		// If the thread is interrupted, the trace is printed and pause returns early without
		// re-setting the interrupt flag.
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	// clear drawing area
	public void clear() {
		gp.clear();
	}
	
	// repaint GUI
	public void update() {
		repaint();
	}
}
