/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class MapScreen {
    static {
        MultiME.classLoaded("me");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("me");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
