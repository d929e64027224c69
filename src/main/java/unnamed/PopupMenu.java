/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class PopupMenu {
    static {
        MultiME.classLoaded("mf");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
