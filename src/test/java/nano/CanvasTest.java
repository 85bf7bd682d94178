/*
 * Each test draws through a Pen onto its own 200 x 100 Canvas, built by the field initializers and
 * disposed after the test, then reads pixels back. shown() pushes the buffer to the screen and
 * captures the panel's area, so assertions check what is actually displayed. The Quit test runs
 * this class's main in a separate JVM, because pressing Quit is expected to end the whole program
 * and would otherwise end the test run.
 */
package nano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.Test;

// the drawing area is 200 x 100, so y is shown at row 100 - y
public class CanvasTest {

	private Canvas canvas = new Canvas(200, 100);
	private Pen pen = new Pen(canvas);

	@After
	public void closeWindow() {
		canvas.dispose();
	}

	// what the screen shows of the drawing area after canvas.update()
	private BufferedImage shown() throws Exception {
		canvas.update();
		Robot robot = new Robot();
		// Waiting until the event queue is idle lets the repaint from update() finish before the
		// screen is captured.
		robot.waitForIdle();
		// Capturing at the panel's own screen location and size makes image coordinates match
		// drawing-area pixels, with (0, 0) at the panel's top-left.
		return robot.createScreenCapture(new Rectangle(canvas.gp.getLocationOnScreen(), canvas.gp.getSize()));
	}

	@Test
	public void drawingAreaHasTheGivenSizeAndWindowTheGivenPlace() {
		assertEquals(new Dimension(200, 100), canvas.gp.getSize());
		Canvas placed = new Canvas(200, 100, 30, 40);
		assertEquals(new Point(30, 40), placed.getLocationOnScreen());
		placed.dispose();
	}

	@Test
	public void pixelAndLineAreDrawnAtTheFlippedPlaces() throws Exception {
		pen.drawPixel(20, 10, Color.RED);
		pen.drawLine(100, 10, 140, 50, Color.BLUE);
		BufferedImage image = shown();
		assertEquals(Color.RED.getRGB(), image.getRGB(20, 90));
		assertNotEquals(Color.RED.getRGB(), image.getRGB(20, 10));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(100, 90));
		// The line's end (140, 50) maps to row 100 - 50 = 50, so this point sits at the same place
		// either way up.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(140, 50));
	}

	@Test
	public void rectangleStandsOnItsLowerLeftCornerAndCircleOnItsCentre() throws Exception {
		pen.drawRectangle(10, 10, 40, 20, Color.GREEN, false);
		pen.drawRectangle(60, 10, 30, 20, Color.RED, true);
		pen.drawCircle(130, 30, 20, Color.BLUE, false);
		pen.drawCircle(175, 75, 10, Color.RED, true);
		BufferedImage image = shown();
		// The outline stands on (10, 10), shown at row 90; its opposite corner (50, 30) is shown
		// at row 70, and the unfilled inside (30, 80) keeps the background.
		assertEquals(Color.GREEN.getRGB(), image.getRGB(10, 90));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(50, 70));
		assertNotEquals(Color.GREEN.getRGB(), image.getRGB(30, 80));
		// The filled rectangle's top edge is y = 30, shown at row 70, so row 69 lies just outside
		// it.
		assertEquals(Color.RED.getRGB(), image.getRGB(75, 70));
		assertNotEquals(Color.RED.getRGB(), image.getRGB(75, 69));
		// The circle centred on (130, 30) with radius 20 has its leftmost point at (110, 30),
		// shown at row 70, while its centre stays empty.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(110, 70));
		assertNotEquals(Color.BLUE.getRGB(), image.getRGB(130, 70));
		assertEquals(Color.RED.getRGB(), image.getRGB(175, 25));
		// Row 13 is y = 87, which is 12 above the centre at y = 75 and so outside the radius of
		// 10.
		assertNotEquals(Color.RED.getRGB(), image.getRGB(175, 13));
	}

	@Test
	public void textStandsOnTheFlippedBaseline() throws Exception {
		pen.drawString(10, 10, Color.MAGENTA, "nano");
		BufferedImage image = shown();
		int onBaseline = 0, elsewhere = 0;
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 100; y++) {
				if (image.getRGB(x, y) == Color.MAGENTA.getRGB()) {
					// The baseline y = 10 is shown at row 90, and the band up to row 75 leaves
					// room for the glyphs; any magenta outside it counts against the test.
					if (x >= 10 && y >= 75 && y <= 90) onBaseline++; else elsewhere++;
				}
			}
		}
		assertTrue(onBaseline > 0);
		assertEquals(0, elsewhere);
	}

	@Test
	public void clearBlanksWhatWasDrawn() throws Exception {
		pen.drawRectangle(0, 0, 200, 100, Color.RED, true);
		assertEquals(Color.RED.getRGB(), shown().getRGB(50, 50));
		canvas.clear();
		assertEquals(canvas.gp.getBackground().getRGB(), shown().getRGB(50, 50));
	}

	@Test
	public void versionNamesTheJarAndPauseWaits() {
		assertEquals("nano.jar 2019.0", Canvas.version());
		assertEquals("nano.jar 2019.0", Pen.version());
		long start = System.nanoTime();
		canvas.pause(200);
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
	}

	@Test
	public void quitButtonEndsTheProgramWithStatusZero() throws Exception {
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), CanvasTest.class.getName()).inheritIO().start();
		boolean ended = child.waitFor(60, TimeUnit.SECONDS);
		// Kills the child if the wait timed out, so a window that did not close does not outlive
		// the test.
		child.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, child.exitValue());
	}

	// the child program of quitButtonEndsTheProgramWithStatusZero: presses the toolbar's Quit button
	public static void main(String[] args) {
		Canvas canvas = new Canvas(100, 100);
		BorderLayout layout = (BorderLayout) canvas.getContentPane().getLayout();
		// The Quit button is taken as the first component of the toolbar placed at NORTH of the
		// content pane's BorderLayout.
		JButton quit = (JButton) ((JToolBar) layout.getLayoutComponent(BorderLayout.NORTH)).getComponent(0);
		assertEquals("Quit", quit.getText());
		quit.doClick();
		System.exit(1); // reached only when Quit did not end the program
	}
}
