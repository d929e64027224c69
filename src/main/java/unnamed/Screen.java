/*
 * Base class for game screens that also holds the state every screen shares: the screen size, a
 * line height and the pressed state of the seven device keys. show makes this screen GameCanvas's
 * current one. update, postUpdate and paint are hooks for subclasses, and paint defaults to a
 * full-screen fill.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A screen of the game; sizes and key states are static and shared by every screen.
 */
public abstract class Screen {
    public static int screenWidth;
    public static int screenHeight;
    public static int lineHeight;
    // up, down, left, right, fire, left soft, right soft: device keys -1 to -7
    public static boolean[] keys;

    static {
        MultiME.classLoaded("ns");
        lineHeight = 20;
        keys = new boolean[7];
    }

    public static void clearKeys() {
        for(int i = 0; i < keys.length; ++i) {
            keys[i] = false;
        }
    }

    public static void drawPanel(int x, int y, int width, int height, Graphics g) {
        g.setColor(16775388);
        g.fillRect(x, y, width, height);
        g.setColor(7031331);
        // The outline uses width - 1 and height - 1 because drawRect covers one pixel more than
        // its size, so this keeps the border inside the filled area.
        g.drawRect(x, y, width - 1, height - 1);
    }

    public static void handleKeyReleased(int keyCode) {
        if (keyCode <= -1 && keyCode >= -7) {
            // Maps key -1 to index 0 and key -7 to index 6; codes outside that range are ignored.
            keys[-keyCode - 1] = false;
        }
    }

    public void handleKeyPressed(int keyCode) {
        if (keyCode <= -1 && keyCode >= -7) {
            keys[-keyCode - 1] = true;
        }
    }

    public void show() {
        GameCanvas.currentScreen = this;
    }

    public void update() {
    }

    public void postUpdate() {
    }

    public void paint(Graphics g) {
        g.setColor(8900331);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ns");
        lineHeight = 20;
        keys = new boolean[7];
    }

    public static void staticSuperCleaningRoutine() {
        // The clone does not restore the sizes, and keys stays null until the clone runs, so
        // clearKeys or a key event in between would throw.
        screenWidth = 0;
        screenHeight = 0;
        lineHeight = 0;
        keys = null;
    }
}
