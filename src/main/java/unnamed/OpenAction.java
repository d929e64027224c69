/*
 * Action that, when run, opens the menu target held by its MenuState; the target is read at run
 * time.
 */
package unnamed;

import multime.MultiME;

final class OpenAction implements Action {
	private MenuState state;

	static {
		MultiME.classLoaded("nl");
	}
	
	OpenAction(MenuState state) {
		this.state = state;
	}

	public final void run() {
		this.state.target.open();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nl");
	}

	public static void staticSuperCleaningRoutine() {}
}
