/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class Inventory {
    static {
        MultiME.classLoaded("nw");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
