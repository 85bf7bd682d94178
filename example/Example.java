// nano example: draws with every Pen call, moves a ball a few steps, then waits for the Quit button
import java.awt.Color;

import nano.Canvas;
import nano.Pen;

public class Example {

	public static void main(String[] args) {
		Canvas canvas = new Canvas(400, 300);
		Pen pen = new Pen(canvas);

		for (int x = 60; x <= 340; x += 20) {
			canvas.clear();
			pen.drawPixel(20, 280, Color.BLACK);
			pen.drawLine(20, 20, 380, 20, Color.BLUE);
			pen.drawRectangle(40, 60, 100, 60, Color.RED, false);
			pen.drawRectangle(260, 60, 100, 60, Color.ORANGE, true);
			pen.drawCircle(120, 200, 40, Color.GREEN, false);
			pen.drawCircle(x, 150, 20, Color.MAGENTA, true);
			pen.drawString(20, 260, Color.BLACK, Pen.version());
			canvas.update();
			canvas.pause(200);
		}
		// the window stays open until its Quit button is pressed
	}
}
