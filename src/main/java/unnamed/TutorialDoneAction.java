/*
 * Action that sets the shared GameData.tutorialStep to 1 when run; TutorialAction attaches it to
 * its tutorial alert.
 */
package unnamed;

import multime.MultiME;

final class TutorialDoneAction implements Action {

	static {
		MultiME.classLoaded("nm");
	}

	TutorialDoneAction(TutorialAction parent) {
	}

	public final void run() {
		GameData.tutorialStep = 1;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nm");
	}

	public static void staticSuperCleaningRoutine() {}
}
