/*
 * Holds a single package-private field, target, that other code sets and reads; there are no
 * methods.
 */
package unnamed;

import multime.MultiME;

/**
 * The list that the list actions work on.
 */
final class MenuState {
    SelectionList target;

    static {
        MultiME.classLoaded("mx");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
