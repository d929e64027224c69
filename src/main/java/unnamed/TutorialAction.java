/*
 * Shows a tutorial alert through GameCanvas.showAlertWithAction with a TutorialDoneAction
 * attached, which sets GameData.tutorialStep to 1 when run.
 */
package unnamed;

import multime.MultiME;

final class TutorialAction implements Action {

	static {
		MultiME.classLoaded("nj");
	}

	TutorialAction(GameData gameData) {
	}

	public final void run() {
		GameCanvas.showAlertWithAction("Dùng các phím mũi tên qua lại để điều khiển nhân vật. Hãy thử xem.", new TutorialDoneAction(this));
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nj");
	}

	public static void staticSuperCleaningRoutine() {}
}
