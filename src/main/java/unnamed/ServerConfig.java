/*
 * Two static lookups for the server address: getAddress reads the raw system property, and
 * getHostName rebuilds "host:port" from the values MainMidlet keeps.
 */
package unnamed;

import multime.MultiME;

final class ServerConfig {
    static {
        MultiME.classLoaded("of");
    }

    /**
     * The "server" setting, "host:port", or null when it is not set.
     */
    static String getAddress() {
        return System.getProperty("server");
    }

    static String getHostName() {
        // With host "h" and port 80 this gives "h:80".
        return MainMidlet.serverHost + ":" + MainMidlet.serverPort;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("of");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
