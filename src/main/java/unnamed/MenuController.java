/*
 * Static helpers that step SelectionList.selected, reading the size of its items vector.
 */
package unnamed;

import multime.MultiME;

/**
 * Moves a list's selection by one and wraps at either end, as GameCanvas's loop does.
 */
final class MenuController {
    static {
        MultiME.classLoaded("my");
    }

    static void nextItem(SelectionList list) {
        ++list.selected;
        // With three items, selected 2 becomes 3, which is past the last index 2, so it wraps to
        // 0.
        if (list.selected > list.items.size() - 1) {
            list.selected = 0;
        }
    }

    static void prevItem(SelectionList list) {
        --list.selected;
        // With three items, selected 0 becomes -1 and wraps to the last index, 2.
        if (list.selected < 0) {
            list.selected = list.items.size() - 1;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("my");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
