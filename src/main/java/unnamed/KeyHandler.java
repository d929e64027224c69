/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class KeyHandler {
    static {
        MultiME.classLoaded("md");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("md");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
