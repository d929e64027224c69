/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class TimerState {
    static {
        MultiME.classLoaded("mb");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
