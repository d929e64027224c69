/*
 * Keeps one shared instance, built when the class loads, whose only state is the SessionManager
 * passed to setSessionManager.
 */
package unnamed;

import multime.MultiME;

public final class AppController {
    private static AppController instance;
    private SessionManager sessionManager;

    static {
        MultiME.classLoaded("oi");
        instance = new AppController();
    }

    public static AppController getInstance() {
        return instance;
    }

    public final void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * Rebuilds the instance as the static block does; the new one has no SessionManager until
     * setSessionManager runs again.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oi");
        instance = new AppController();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
