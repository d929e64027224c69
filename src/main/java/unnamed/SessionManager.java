/*
 * Keeps one shared instance, built when the class loads, that holds the ConnectionManager given to
 * setConnection; after a reset the new instance has none until setConnection runs again.
 */
package unnamed;

import multime.MultiME;

public final class SessionManager {
    private static SessionManager instance;
    private ConnectionManager connection;

    static {
        MultiME.classLoaded("oh");
        instance = new SessionManager();
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public final void setConnection(ConnectionManager connection) {
        this.connection = connection;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oh");
        instance = new SessionManager();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
