/*
 * MIDlet entry point that builds the game canvas, picks the game server address and wires the
 * network singletons together before showing the canvas. startApp runs on each start or resume,
 * while resources and the canvas are created only once; destroyApp stops and drops the canvas.
 * Static helpers run server requests on new threads and manage a single MIDI player. The current
 * track and volume are kept in statics, so a new player gets the last volume. The two static
 * routines reset or clear those statics.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

public class MainMidlet extends FakeMIDlet {
	static {
		MultiME.classLoaded("ng");
	}

	private GameCanvas canvas;
	/**
	 * Set at the end of startApp, so it is null until the first start completes.
	 */
	public static MainMidlet instance;
	/**
	 * Default values, replaced by startApp when ServerConfig gives a parsable host:port.
	 */
	public static int serverPort = 19127;
	public static String serverHost = "203.0.113.10";
	public static PlayerRank player;
    private static Player music;
    /**
     * Starts at -1, so playTrack never skips its first request for a non-negative track.
     */
    private static int currentTrack = -1;
    private static int volume = 100;
	
	protected void destroyApp(boolean uncond) {
		// Nulling the canvas makes a later startApp initialise resources and build a fresh one.
		if (this.canvas != null) {
			this.canvas.stop();
			this.canvas = null;
		}
		this.notifyDestroyed();
	}

	protected void pauseApp() {
		this.notifyPaused();
	}

	protected void startApp() {
		// A resume after pauseApp reuses the existing canvas and only sets running again.
		if (this.canvas == null) {
			ResourceLoader.init();
			this.canvas = new GameCanvas();
		}
		this.canvas.running = true;
		// an optional "host:port" setting overrides the default server
		String address = ServerConfig.getAddress();
		if (address != null) {
			try {
				// Without a colon, indexOf returns -1 and substring throws, so the defaults stay.
				// The port is parsed first, so a bad port keeps both.
				int separator = address.indexOf(":");
				String host = address.substring(0, separator);
				int port = Integer.parseInt(address.substring(separator + 1));
				serverHost = host;
				serverPort = port;
			} catch (Exception ex) {
			}
		}
		// The connection gets its host setting first and is then handed to the session manager,
		// which is handed in turn to the app controller.
		ConnectionManager.getInstance().setConfig(ServerConfig.getHostName());
		SessionManager.getInstance().setConnection(ConnectionManager.getInstance());
		AppController.getInstance().setSessionManager(SessionManager.getInstance());
		FakeDisplay.getDisplay(this).setCurrent(this.canvas);
		instance = this;
	}
	
	public static void startRequest(String first, String second, Action onSuccess, Action onFailure) {
		// Each call starts a new thread, so the caller does not wait for the request; both actions
		// go to ServerRequest unchanged.
		new Thread(new ServerRequest(first, second, onSuccess, onFailure)).start();
	}

    public static void setTrack(int trackNum) {
    }

    public static void resumeMusic() {
    	// If no track has been loaded, music is null and the exception is swallowed.
    	try {
			music.start();
		} catch (Exception e) {}
    }

    public static void setVolume(int vol) {
        // Kept first, so that a level set before any player exists is applied by playTrack.
        volume = vol;
        try {
            ((VolumeControl) music.getControl("VolumeControl")).setLevel(vol);
        } catch (Exception ex) {
        }
    }

    public static void playTrack(int trackNum) {
    	// The current track is not loaded again.
    	if (trackNum == currentTrack) {
    		return;
    	}
    	try {
            // The old player is stopped and released before the new one is made, so only one
            // player holds resources at a time.
            if (music != null) {
                music.stop();
                music.deallocate();
                music = null;
                System.gc();
            }
            // Tracks are read from the resource root by number: track 3 loads /3.mid.
            InputStream raw = MultiME.getResourceAsStream("".getClass(), "/" + trackNum + ".mid", "ng");
            music = Manager.createPlayer(raw, "audio/midi");
            // Recorded before realize and prefetch, so if those throw, a later call with the same
            // number returns early.
            currentTrack = trackNum;
            music.realize();
            music.prefetch();
            // The player is prepared to play once but is not started here; resumeMusic starts it.
            music.setLoopCount(1);
            // Reapplies the stored level to the new player.
            setVolume(volume);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.gc();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ng");
        serverPort = 19127;
        serverHost = "203.0.113.10";
        currentTrack = -1;
        volume = 100;
    }

    /**
     * Leaves currentTrack at 0, so until staticClinitSuperClone runs, playTrack(0) returns at
     * once.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        serverPort = 0;
        serverHost = null;
        player = null;
        music = null;
        currentTrack = 0;
        volume = 0;
    }
}
