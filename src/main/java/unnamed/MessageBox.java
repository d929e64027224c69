package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class MessageBox extends BaseWidget {
	private String[] lines;

	static {
		MultiME.classLoaded("nb");
	}
	
	public final void setMessage(String message, ActionCallback left, ActionCallback middle, ActionCallback right) {
		// Wrapping at screenWidth - 40 leaves 20 px each side, inside the panel that is drawn 8 px
		// in from each edge.
		this.lines = TextRenderer.renderer.wrap(message, GameCanvas.screenWidth - 40);
		this.leftAction = left;
		this.middleAction = middle;
		this.rightAction = right;
	}

	public final void update() {
		super.update();
	}

	public final void paint(Graphics g) {
		PanelDrawer.drawPanel(8, GameCanvas.screenHeight - 102, GameCanvas.screenWidth - 16, 69, g);
		// vertically centre the wrapped lines inside the panel
		int y = GameCanvas.screenHeight - 25 - 50 - (this.lines.length >> 1) * TextRenderer.renderer.lineHeight();
		for(int i = 0; i < this.lines.length; ++i) {
			TextRenderer.renderer.drawText(g, this.lines[i], GameCanvas.halfWidth, y, 2);
			y += TextRenderer.renderer.lineHeight();
		}
		// Drawn after the text, so anything the base class paints lands on top of it.
		super.paint(g);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nb");
	}

	public static void staticSuperCleaningRoutine() {}
}
