/*
 * Keeps one shared instance that owns a single Connection made along with it; disconnect closes
 * that Connection, and the clone after a reset makes a new instance with a new Connection.
 */
package unnamed;

import multime.MultiME;

public final class Network {
    private static Network instance;
    public Connection connection = new Connection();

    static {
        MultiME.classLoaded("oe");
        instance = new Network();
    }

    public static Network getInstance() {
        return instance;
    }

    public final void disconnect() {
        this.connection.close();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oe");
        instance = new Network();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
