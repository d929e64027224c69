package unnamed;

import multime.MultiME;

/**
 * Adapter whose run() calls show() on the screen given at construction.
 */
final class ScreenActionRunner implements Action {
	private Screen screen;

	static {
		MultiME.classLoaded("nd");
	}
	
	ScreenActionRunner(Screen s) {
		this.screen = s;
	}

	public final void run() {
		this.screen.show();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nd");
	}

	public static void staticSuperCleaningRoutine() {}
}
