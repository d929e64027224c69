/*
 * Base for layers drawn over a screen that bind MenuItems to the left soft key, fire and the right
 * soft key. onKeyPressed only records a press. The next update consumes it and runs the matching
 * action, and paint draws the labels along the bottom edge.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Drawn over the current screen, with up to three items on the soft keys and fire.
 */
public abstract class Overlay implements Layer {
    public MenuItem leftAction;
    public MenuItem middleAction;
    public MenuItem rightAction;
    private int pressedKey;

    static {
        MultiME.classLoaded("nn");
    }

    public void onKeyPressed(int keyCode) {
        // Only the latest press before an update is kept; earlier ones are overwritten.
        this.pressedKey = keyCode;
    }

    /**
     * Runs the item of the key pressed since the last update, once: left soft, fire, right soft.
     */
    public void update() {
        int key = this.pressedKey;
        // Cleared first, so each recorded press runs its item at most once.
        this.pressedKey = 0;
        MenuItem item = key == -6 ? this.leftAction : key == -5 ? this.middleAction : key == -7 ? this.rightAction : null;
        if (item != null) {
            item.action.run();
        }
    }

    public void paint(Graphics g) {
        // The labels' top sits one list-font line plus 4 pixels above the bottom edge; this needs
        // ResourceLoader.init to have created the fonts.
        int y = GameCanvas.screenHeight - BitmapFont.listFont.getHeight() - 4;
        if (this.leftAction != null) {
            BitmapFont.softKeyFont.drawString(g, this.leftAction.label, 5, y, 0);
        }
        if (this.middleAction != null) {
            BitmapFont.softKeyFont.drawString(g, this.middleAction.label, GameCanvas.halfWidth, y, 2);
        }
        if (this.rightAction != null) {
            BitmapFont.softKeyFont.drawString(g, this.rightAction.label, GameCanvas.screenWidth - 5, y, 1);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
