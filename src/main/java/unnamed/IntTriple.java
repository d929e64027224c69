/*
 * Plain holder for three public int values, with no behaviour of its own beyond the static load
 * call.
 */
package unnamed;

import multime.MultiME;

public final class IntTriple {
    public int valueX;
    public int valueY;
    public int valueZ;

    static {
        MultiME.classLoaded("mt");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
