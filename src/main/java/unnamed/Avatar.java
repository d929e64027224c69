package unnamed;

import multime.MultiME;

public final class Avatar {
    public short id;
    public byte[] imageData;

    static {
        MultiME.classLoaded("ob");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ob");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
