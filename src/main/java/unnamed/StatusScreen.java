/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class StatusScreen {
    static {
        MultiME.classLoaded("mg");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
