/*
 * Does the same as DismissAction and CancelAction, only calling GameCanvas.closeDialog; nothing
 * runs after it.
 */
package unnamed;

import multime.MultiME;

/**
 * Closes the dialog; the No of a confirmation.
 */
final class DeclineAction implements Action {
    static {
        MultiME.classLoaded("np");
    }

    public final void run() {
        GameCanvas.closeDialog();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("np");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
