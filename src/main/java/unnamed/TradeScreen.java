/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class TradeScreen {
    static {
        MultiME.classLoaded("mc");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
