/*
 * Action that moves the menu in its MenuState to the next item through MenuController.nextItem,
 * reading the target when run.
 */
package unnamed;

import multime.MultiME;

final class MenuNextAction implements Action {
	private MenuState state;

	static {
		MultiME.classLoaded("nk");
	}
	
	MenuNextAction(MenuState state) {
		this.state = state;
	}

	public final void run() {
		MenuController.nextItem(this.state.target);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nk");
	}

	public static void staticSuperCleaningRoutine() {}
}
