/*
 * Stand-in for MultiME's runtime class (MultiME is not served by any registry): the calls that the
 * game's classes make, each passed on to MIDP.
 */
package multime;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.misc.PublicKeys;

public final class MultiME {
    private static final Hashtable loaded = new Hashtable();

    public static void classLoaded(String code) {
        loaded.put(code, code);
    }

    /**
     * Reads through this class's loader, since the class passed in may be a system class that
     * sees no application resource.
     */
    public static InputStream getResourceAsStream(Class type, String path, String code) {
        return MultiME.class.getResourceAsStream(path);
    }

    public static RecordStore openRecordStore(String name, boolean create, String code) throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    public static Image createImage(String path, String code) throws IOException {
        return Image.createImage(path);
    }

    public static void globalKeyPressed(Canvas canvas, int keyCode) {
        ((PublicKeys) canvas).__keyPressed(keyCode);
    }

    public static void globalKeyReleased(Canvas canvas, int keyCode) {
        ((PublicKeys) canvas).__keyReleased(keyCode);
    }

    public static void globalKeyRepeated(Canvas canvas, int keyCode) {
        ((PublicKeys) canvas).__keyRepeated(keyCode);
    }
}
