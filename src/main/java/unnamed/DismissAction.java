/*
 * Does the same as CancelAction and DeclineAction, only calling GameCanvas.closeDialog; nothing
 * runs after it.
 */
package unnamed;

import multime.MultiME;

/**
 * Closes the dialog; the OK of an alert.
 */
final class DismissAction implements Action {
    static {
        MultiME.classLoaded("no");
    }

    public final void run() {
        GameCanvas.closeDialog();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("no");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
