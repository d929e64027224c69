/*
 * Overlay near the bottom of the screen that shows a wrapped message together with three menu
 * items, which are stored in Overlay's action fields. setMessage must run before paint, because
 * paint reads the wrapped lines. paint draws the panel and the text, then lets Overlay draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class MessageBox extends Overlay {
	private String[] lines;

	static {
		MultiME.classLoaded("nb");
	}
	
	public final void setMessage(String message, MenuItem left, MenuItem middle, MenuItem right) {
		// Lines are wrapped to the screen width less 40 px.
		this.lines = BitmapFont.listFont.wrap(message, GameCanvas.screenWidth - 40);
		this.leftAction = left;
		this.middleAction = middle;
		this.rightAction = right;
	}

	public final void update() {
		super.update();
	}

	public final void paint(Graphics g) {
		Screen.drawPanel(8, GameCanvas.screenHeight - 102, GameCanvas.screenWidth - 16, 69, g);
		// vertically centre the wrapped lines inside the panel
		int y = GameCanvas.screenHeight - 25 - 50 - (this.lines.length >> 1) * BitmapFont.listFont.getHeight();
		// Example with screen height 320, font height 12 and 4 lines: y = 320 - 75 - 2 * 12 = 221.
		for(int i = 0; i < this.lines.length; ++i) {
			BitmapFont.listFont.drawString(g, this.lines[i], GameCanvas.halfWidth, y, 2);
			y += BitmapFont.listFont.getHeight();
		}
		// Called after the text, so Overlay's own drawing lands on top.
		super.paint(g);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nb");
	}

	public static void staticSuperCleaningRoutine() {}
}
