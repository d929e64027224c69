/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class TopUpMenu {
    static {
        MultiME.classLoaded("ma");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ma");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
