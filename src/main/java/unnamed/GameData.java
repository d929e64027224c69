/*
 * Keeps one shared counter, tutorialStep; both reset hooks put it back to 0, the value it has
 * after class loading.
 */
package unnamed;

import multime.MultiME;

public final class GameData {
    // 0 until the player has seen the controls hint
    public static int tutorialStep;

    static {
        MultiME.classLoaded("mu");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mu");
        tutorialStep = 0;
    }

    public static void staticSuperCleaningRoutine() {
        tutorialStep = 0;
    }
}
