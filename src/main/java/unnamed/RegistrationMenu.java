/*
 * Holds no state; it only calls MultiME.classLoaded on load and on reset, with nothing to clear.
 */
package unnamed;

import multime.MultiME;

public final class RegistrationMenu {
    static {
        MultiME.classLoaded("mj");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
