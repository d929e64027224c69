/*
 * A Screen subclass that overrides nothing, so it keeps Screen's plain background paint and empty
 * update.
 */
package unnamed;

import multime.MultiME;

public final class GameMenu extends Screen {
    static {
        MultiME.classLoaded("nu");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
