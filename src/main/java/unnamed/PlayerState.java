/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class PlayerState {
    static {
        MultiME.classLoaded("ny");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ny");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
