/*
 * Does the same as DismissAction and DeclineAction, only calling GameCanvas.closeDialog; nothing
 * runs after it.
 */
package unnamed;

import multime.MultiME;

/**
 * Closes the dialog; the Cancel of a waiting dialog.
 */
final class CancelAction implements Action {
    static {
        MultiME.classLoaded("nq");
    }

    public final void run() {
        GameCanvas.closeDialog();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
