/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class BattleScreen {
    static {
        MultiME.classLoaded("nz");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
