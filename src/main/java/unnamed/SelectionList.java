/*
 * Public state for one on-screen list: visibility, the selected index into items, and the panel's
 * x, width, height and two y values. open and close only flip visible.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * A list of MenuItems in a panel; GameCanvas moves, runs and paints it while it is visible.
 */
public final class SelectionList {
    public boolean visible;
    public int selected;
    public Vector items = new Vector();
    public int x;
    public int width;
    public int height;
    public int currentY;
    public int targetY;

    static {
        MultiME.classLoaded("mv");
    }

    public final void open() {
        this.visible = true;
    }

    public final void close() {
        this.visible = false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
