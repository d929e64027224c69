/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class EffectManager {
    static {
        MultiME.classLoaded("mi");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
