/*
 * A plain record with public fields for an id, a byte array and an Image; it has no logic beyond
 * the load hooks.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class Avatar {
    public short id;
    public byte[] imageData;
    public Image image;

    static {
        MultiME.classLoaded("ob");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ob");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
