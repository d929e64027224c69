/*
 * Pairs a label with an Action; Overlay draws the label and runs the action when that item's key
 * is pressed.
 */
package unnamed;

import multime.MultiME;

/**
 * A label and the action it runs, for lists and dialog keys.
 */
public final class MenuItem {
    public String label;
    /**
     * Overlay.update calls action.run without a null check, so an item placed on a key needs an
     * action.
     */
    public Action action;

    static {
        MultiME.classLoaded("na");
    }

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("na");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
