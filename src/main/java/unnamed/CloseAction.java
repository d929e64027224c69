/*
 * Action that, when run, closes the menu target held by its MenuState; the target is read at run
 * time.
 */
package unnamed;

import multime.MultiME;

final class CloseAction implements Action {
	private MenuState state;

	static {
		MultiME.classLoaded("ni");
	}
	
	CloseAction(MenuState state) {
		this.state = state;
	}

	public final void run() {
		this.state.target.close();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ni");
	}

	public static void staticSuperCleaningRoutine() {}
}
