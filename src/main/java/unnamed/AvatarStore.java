/*
 * Caches avatars by id and stores small byte payloads in per-name record stores. A lookup tries
 * the in-memory cache, then a bundled PNG resource, then a stored record. If all three miss, it
 * sends a server request and caches an image-less placeholder, so each missing id is requested at
 * most once while it stays cached. The same single-record read and write helpers also back the
 * text and byte settings, with one record store per name and the payload always in record 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import multime.MultiME;

public final class AvatarStore {
    /**
     * Maps a Short id to an Avatar; it holds loaded avatars and placeholders alike.
     */
    private static Hashtable cache;

    static {
        MultiME.classLoaded("ms");
        cache = new Hashtable();
    }

    public static Avatar loadAvatar(short id) {
        Avatar avatar = (Avatar)cache.get(new Short(id));
        if (avatar != null) {
            return avatar;
        } else {
            avatar = loadAvatarResource(id);
            if (avatar != null) {
                cache.put(new Short(id), avatar);
            } else {
                // Not available locally: ask the server for it and cache a placeholder
                Network network = Network.getInstance();
                // The request carries only the id as a short. A failed write is ignored and the
                // message is still sent.
                Message request = new Message(38);
                try {
                    request.getOutput().writeShort(id);
                } catch (IOException e) {
                }
                network.connection.send(request);
                request.release();
                // The placeholder has its id set and no image, and it is cached so later lookups
                // for this id do not send the request again.
                avatar = new Avatar();
                avatar.id = id;
                cache.put(new Short(id), avatar);
            }

            return avatar;
        }
    }

    public static void saveAvatar(Avatar avatar) {
        // Writes to the same "avi" + id store that loadAvatarResource falls back to when no
        // bundled image exists.
        writeRecord("avi" + avatar.id, avatar.imageData);
    }

    private static Avatar loadAvatarResource(short id) {
        Image image = ResourceLoader.loadImage("/av/" + id + ".png");
        if (image != null) {
            Avatar bundled = new Avatar();
            bundled.id = id;
            bundled.image = image;
            return bundled;
        } else {
            // Returns null when the store is missing; data.length then throws, the catch swallows
            // it, and image stays null.
            byte[] data = readRecord("avi" + id);

            try {
                image = Image.createImage(data, 0, data.length);
            } catch (Exception e) {
            }

            if (image != null) {
                Avatar stored = new Avatar();
                stored.id = id;
                stored.image = image;
                return stored;
            } else {
                return null;
            }
        }
    }

    private static byte[] readRecord(String name) {
        try {
            RecordStore store = MultiME.openRecordStore(name, false, "ms");
            // Each store holds one payload, always in record 1.
            byte[] record = store.getRecord(1);
            store.closeRecordStore();
            return record;
        } catch (Exception e) {
            return null;
        }
    }

    private static void writeRecord(String name, byte[] data) {
        try {
            RecordStore store = MultiME.openRecordStore(name, true, "ms");
            // An existing store has its record 1 overwritten; a new store gets its first record
            // added, which becomes record 1.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }

            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void saveText(String name, String text) {
        writeRecord(name, text.getBytes());
    }

    public static String readText(String name) {
        byte[] data = readRecord(name);
        // A missing or unreadable record reads as an empty string. The bytes are decoded with the
        // platform default encoding, the same one getBytes used when saving.
        return data == null ? "" : new String(data);
    }

    /**
     * Only the low 8 bits are kept, so 300 is stored as 44.
     */
    public static void saveByte(String name, int value) {
        byte[] data = new byte[1];
        data[0] = (byte)value;
        writeRecord(name, data);
    }

    public static int readByte(String name) {
        byte[] data = readRecord(name);
        // The stored byte comes back signed: 200 is read back as -56, and a missing record reads
        // as 0.
        return data == null ? 0 : data[0];
    }

    /**
     * Repeats the static initializer and starts with an empty cache.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ms");
        cache = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        cache = null;
    }
}
