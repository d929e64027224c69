/*
 * Creates the three shared fonts and loads images through MultiME, turning any exception into a
 * null result.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class ResourceLoader {
    static {
        MultiME.classLoaded("oa");
    }

    /**
     * Must run before any text is drawn, and again after a reset, because BitmapFont's cleaning
     * routine nulls all three fonts.
     */
    public static void init() {
        BitmapFont.listFont = new BitmapFont(0);
        BitmapFont.softKeyFont = new BitmapFont(16777215);
        BitmapFont.optionFont = new BitmapFont(6697728);
    }

    /**
     * Returns null when the image is missing or can't be decoded.
     */
    public static Image loadImage(String path) {
        try {
            return MultiME.createImage(path, "oa");
        } catch (Exception e) {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
