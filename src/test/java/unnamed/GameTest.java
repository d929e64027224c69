/*
 * Shared setup for the game tests. A loopback server socket gives the game a real address to use,
 * and launch boots the game and keeps its canvas. Helpers press keys, wait for effects, read
 * pixels and read private fields.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;

import multime.FakeDisplay;

/**
 * Starts the game as a user does, through its host MIDlet in MicroEmulator, with the server
 * setting pointed at a socket on loopback; each test class runs in a JVM of its own.
 */
public abstract class GameTest {
    static ServerSocket server;
    static GameCanvas canvas;

    @BeforeClass
    public static void startGame() throws Exception {
        // Port 0 lets the system pick a free port, and the backlog is 5; the socket exists so that
        // the server setting can name a real port.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        launch();
    }

    /** Starts the host MIDlet in MicroEmulator, as a user starts the game. */
    static void launch() throws Exception {
        // The setting has to be in place before the MIDlet starts, because the game reads it when
        // it starts.
        System.setProperty("server", "127.0.0.1:" + server.getLocalPort());
        // Cleared so that the wait below sees the new instance rather than one left from an
        // earlier launch.
        MainMidlet.instance = null;
        // An in-memory record store keeps runs apart, and the system class loader makes the game's
        // classes the same ones whose statics the tests read.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "multime.HostMIDlet"});
        waitFor(() -> MainMidlet.instance != null && FakeDisplay.getDisplay(MainMidlet.instance).getCurrent() != null);
        canvas = (GameCanvas)FakeDisplay.getDisplay(MainMidlet.instance).getCurrent();
    }

    @Before
    public void resetScreen() {
        GameCanvas.closeDialog();
        GameCanvas.selectionList.visible = false;
        GameCanvas.optionList.visible = false;
        GameCanvas.extraLayers.removeAllElements();
        GameCanvas.worldMap.show();
        Screen.clearKeys();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            // Fails the test once 5000 ms pass without the condition holding; the condition is
            // checked every 5 ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** Presses a key, waits for the game to handle it, then releases it. */
    static void press(int keyCode, Callable<Boolean> handled) throws Exception {
        canvas.keyPressed(keyCode);
        waitFor(handled);
        // Releasing only after the game has handled the press keeps the key held until then.
        canvas.keyReleased(keyCode);
    }

    static Image paintCanvas() {
        Image image = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        canvas.paint(image.getGraphics());
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB gives ARGB values; the mask drops alpha so results compare with plain RGB
        // colours.
        return rgb[0] & 0xFFFFFF;
    }

    /** Whether anything but the background colour is drawn in the area. */
    static boolean drawn(Image image, int x, int y, int width, int height, int background) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        for (int colour : rgb) {
            if ((colour & 0xFFFFFF) != background) {
                return true;
            }
        }
        return false;
    }

    static Object staticField(Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    static String[] dialogLines() throws Exception {
        Field field = MessageBox.class.getDeclaredField("lines");
        field.setAccessible(true);
        // lines is private, so it is read by reflection from the dialog that GameCanvas holds.
        return (String[])field.get(GameCanvas.dialogScreen);
    }

    static String dialogText() throws Exception {
        return String.join(" ", dialogLines());
    }
}
