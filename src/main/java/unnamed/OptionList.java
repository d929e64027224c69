/*
 * A plain public state holder with no methods: visibility, the selected index, the vector of
 * MenuItems and two y values that other code updates.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * Rows of MenuItems across the screen; GameCanvas moves, runs and paints it while it is visible.
 */
public final class OptionList {
    public boolean visible;
    public int selected;
    public Vector items = new Vector();
    public int currentY;
    public int targetY;

    static {
        MultiME.classLoaded("mw");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
