/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class Bootstrap {
    static {
        MultiME.classLoaded("nv");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
