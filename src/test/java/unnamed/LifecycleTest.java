/*
 * Drives the game through start, pause, destroy and the full static reset, checking after each
 * step that the loop, fonts, screens and server setting are as the next step needs them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

import multime.FakeDisplay;
import multime.HostMIDlet;

public class LifecycleTest extends GameTest {
    @Test
    public void startBuildsTheGameAndReadsTheServerSetting() throws Exception {
        assertNotNull(BitmapFont.listFont);
        assertNotNull(GameCanvas.effectManager);
        assertSame(GameCanvas.worldMap, GameCanvas.currentScreen);
        int frame = GameCanvas.frameCounter;
        // A changing frame counter shows that the game loop is running.
        waitFor(() -> GameCanvas.frameCounter != frame);
        assertEquals("127.0.0.1", MainMidlet.serverHost);
        assertEquals(server.getLocalPort(), MainMidlet.serverPort);
        assertEquals("127.0.0.1:" + server.getLocalPort(), ConnectionManager.getInstance().address);

        // Settings without a usable port leave the host and port from the earlier valid setting,
        // and restarting keeps the same canvas.
        for (String setting : new String[] {"localhost", "localhost:port"}) {
            System.setProperty("server", setting);
            MainMidlet.instance.startApp();
            assertEquals(setting, "127.0.0.1", MainMidlet.serverHost);
            assertEquals(setting, server.getLocalPort(), MainMidlet.serverPort);
        }
        assertSame(canvas, FakeDisplay.getDisplay(MainMidlet.instance).getCurrent());
    }

    @Test
    public void pauseAndExitStopTheLoopAndDisconnect() throws Exception {
        MainMidlet game = MainMidlet.instance;
        game.pauseApp();
        int frame = GameCanvas.frameCounter;
        waitFor(() -> GameCanvas.frameCounter != frame);

        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof HostMIDlet);
        game.destroyApp(true);
        // MicroEmulator goes back to its launcher once the host MIDlet is destroyed
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof HostMIDlet);
        assertFalse(canvas.running);
        assertFalse(Network.getInstance().connection.running);
        // A second destroy must not throw, and the relaunch gives the later tests a running game
        // again.
        game.destroyApp(true);
        launch();
    }

    @Test
    public void resetClearsAndRebuildsEveryClassThenTheGameStartsAgain() throws Exception {
        MainMidlet game = MainMidlet.instance;
        game.destroyApp(true);
        List<Method> cleaning = new ArrayList<>();
        List<Method> cloning = new ArrayList<>();
        // Finds the package's classes by listing the folder MainMidlet.class was loaded from, so
        // the classes must be files on disk rather than entries in a jar.
        File folder = new File(MainMidlet.class.getResource("MainMidlet.class").toURI()).getParentFile();
        for (String name : folder.list()) {
            Class type = Class.forName("unnamed." + name.replace(".class", ""));
            // Interfaces are skipped; every other class must declare both public static hooks, or
            // getMethod throws and the test fails.
            if (!type.isInterface()) {
                cleaning.add(type.getMethod("staticSuperCleaningRoutine"));
                cloning.add(type.getMethod("staticClinitSuperClone"));
            }
        }
        // Every cleaning routine runs before any clone, so no class is rebuilt while another still
        // holds state from before the reset.
        for (Method method : cleaning) {
            method.invoke(null);
        }
        assertNull(GameCanvas.currentScreen);
        assertNull(Network.getInstance());
        assertNull(BitmapFont.listFont);
        assertNull(MainMidlet.serverHost);
        for (Method method : cloning) {
            method.invoke(null);
        }
        // After the clones the host is the value MainMidlet's clone sets, because no start has
        // read the setting yet.
        assertEquals("203.0.113.10", MainMidlet.serverHost);

        GameCanvas old = canvas;
        // Launching afterwards shows that the rebuilt classes start a new canvas and read the
        // loopback setting again.
        launch();
        assertNotSame(old, canvas);
        assertSame(GameCanvas.worldMap, GameCanvas.currentScreen);
        assertEquals("127.0.0.1", MainMidlet.serverHost);
        assertNotNull(Network.getInstance());
        int frame = GameCanvas.frameCounter;
        waitFor(() -> GameCanvas.frameCounter != frame);
    }
}
