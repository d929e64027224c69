/*
 * Menu action that, when run, brings up the shared game menu stored in GameCanvas.gameMenu.
 */
package unnamed;

import multime.MultiME;

final class ActionOpenHome implements Action {
    static {
        MultiME.classLoaded("mk");
    }

    ActionOpenHome(TopUpMenu menu) {
    }

    public final void run() {
        GameCanvas.gameMenu.show();
    }

    /**
     * Repeats the static initializer's notification call.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
