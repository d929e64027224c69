/*
 * Action that moves the menu in its MenuState to the previous item through
 * MenuController.prevItem, reading the target when run.
 */
package unnamed;

import multime.MultiME;

final class MenuPrevAction implements Action {
	private MenuState state;

	static {
		MultiME.classLoaded("nh");
	}
	
	MenuPrevAction(MenuState state) {
		this.state = state;
	}

	public final void run() {
		MenuController.prevItem(this.state.target);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nh");
	}

	public static void staticSuperCleaningRoutine() {}
}
