/*
 * Lets a dialog key close its dialog and then go on to a further step.
 */
package unnamed;

import multime.MultiME;

/**
 * Closes the dialog, then runs the next action, which may open another.
 */
final class ChainedDismissAction implements Action {
    private Action next;

    static {
        MultiME.classLoaded("nr");
    }

    /**
     * next must not be null, since run calls it unconditionally once the dialog is closed.
     */
    ChainedDismissAction(Action next) {
        this.next = next;
    }

    public final void run() {
        GameCanvas.closeDialog();
        this.next.run();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
