/*
 * Action that, when run, calls update() on the screen given to its constructor, once per run.
 */
package unnamed;

import multime.MultiME;

final class ScreenUpdateAction implements Action {
	private Screen screen;

	static {
		MultiME.classLoaded("nc");
	}
	
	ScreenUpdateAction(Screen s) {
		this.screen = s;
	}

	public final void run() {
		this.screen.update();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nc");
	}

	public static void staticSuperCleaningRoutine() {}
}
