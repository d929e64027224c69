/*
 * Keeps one shared instance, built when the class loads, whose address field Connection reads
 * directly when it opens its socket, so setConfig has to run before the first send.
 */
package unnamed;

import multime.MultiME;

/**
 * Keeps the "host:port" address that Connection opens.
 */
public final class ConnectionManager {
    private static ConnectionManager instance;
    String address;

    static {
        MultiME.classLoaded("og");
        instance = new ConnectionManager();
    }

    public static ConnectionManager getInstance() {
        return instance;
    }

    public final void setConfig(String address) {
        this.address = address;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("og");
        instance = new ConnectionManager();
    }

    /**
     * After this getInstance returns null until the clone runs, and the new instance has no
     * address.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
