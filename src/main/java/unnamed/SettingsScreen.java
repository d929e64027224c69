/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class SettingsScreen {
    static {
        MultiME.classLoaded("mh");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
