/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class Shop {
    static {
        MultiME.classLoaded("nx");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
