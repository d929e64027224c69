/*
 * Plain holder for three public byte values, with no behaviour of its own beyond the static load
 * call.
 */
package unnamed;

import multime.MultiME;

public final class ByteTriple {
    public byte offsetX;
    public byte offsetY;
    public byte offsetZ;

    static {
        MultiME.classLoaded("mq");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
