/*
 * Checks the game's network code against a server socket that the test reads from. Avatars that
 * are missing or unreadable in the record store must be requested from the server. Settings
 * records must keep the last text and byte written. Outgoing messages must arrive in send order,
 * and none may arrive after disconnect. The tests run in name order (a_, b_, c_) because fromGame
 * keeps the one accepted socket across them. Each test reads on from where the previous one
 * stopped, and c_ ends the connection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.Socket;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NetworkTest extends GameTest {
    /**
     * The read side of the game's single connection. It is null until the first received() call
     * accepts the connection, and is then shared by every later call and test.
     */
    static DataInputStream fromGame;

    /** The next message the game server gets: command, payload length, then the payload's first short. */
    static String received() throws Exception {
        // Both the accept and the reads give up after five seconds with a SocketTimeoutException,
        // so a message that never comes fails the test instead of hanging it.
        if (fromGame == null) {
            server.setSoTimeout(5000);
            Socket socket = server.accept();
            socket.setSoTimeout(5000);
            fromGame = new DataInputStream(socket.getInputStream());
        }
        int command = fromGame.readUnsignedByte();
        int length = fromGame.readUnsignedShort();
        byte[] payload = new byte[length];
        fromGame.readFully(payload);
        // A payload of two or more bytes has its first two bytes read as a big-endian signed
        // short. For example, an avatar request for id 300 gives "38:2:300", and command 1 with no
        // payload gives "1:0".
        return command + ":" + length + (length >= 2 ? ":" + new DataInputStream(new java.io.ByteArrayInputStream(payload)).readShort() : "");
    }

    /**
     * Sends a message with no payload through the game's live connection, and releases it only
     * after send returns.
     */
    static void send(int command) {
        Message message = new Message(command);
        Network.getInstance().connection.send(message);
        message.release();
    }

    @Test
    public void a_avatarsComeFromCacheOrRecordElseFromTheServer() throws Exception {
        Avatar saved = new Avatar();
        saved.id = 7;
        InputStream png = getClass().getResourceAsStream("/map/sun0.png");
        saved.imageData = new byte[png.available()];
        png.read(saved.imageData);
        AvatarStore.saveAvatar(saved);
        Avatar loaded = AvatarStore.loadAvatar((short)7);
        assertEquals(7, loaded.id);
        // A width of 24 shows that the stored record gives back bytes that still decode to the
        // sun0.png image.
        assertEquals(24, loaded.image.getWidth());

        Avatar broken = new Avatar();
        broken.id = 8;
        broken.imageData = new byte[] {1, 2, 3};
        AvatarStore.saveAvatar(broken);
        // Three bytes that are not an image still give an Avatar with the requested id and null
        // imageData. The same object comes back on the next load, which is why the server sees id
        // 8 requested only once.
        Avatar placeholder = AvatarStore.loadAvatar((short)8);
        assertEquals(8, placeholder.id);
        assertNull(placeholder.imageData);
        assertSame(placeholder, AvatarStore.loadAvatar((short)8));
        // Id 300 was never saved, so it also gets a placeholder, and that placeholder is reused on
        // the next load.
        Avatar missing = AvatarStore.loadAvatar((short)300);
        assertSame(missing, AvatarStore.loadAvatar((short)300));
        // Command 1 marks the end of this test's traffic, so the reads below expect exactly the
        // two avatar requests, in load order, before it.
        send(1);

        assertEquals("38:2:8", received());
        assertEquals("38:2:300", received());
        assertEquals("1:0", received());
    }

    @Test
    public void b_settingsRecordsKeepTextAndBytes() {
        // A name that was never saved reads as empty text, and an unset byte reads as 0. A second
        // save replaces the first one.
        assertEquals("", AvatarStore.readText("name"));
        AvatarStore.saveText("name", "Rock man");
        AvatarStore.saveText("name", "Cyber girl");
        assertEquals("Cyber girl", AvatarStore.readText("name"));

        assertEquals(0, AvatarStore.readByte("sound"));
        AvatarStore.saveByte("sound", 5);
        assertEquals(5, AvatarStore.readByte("sound"));
        // 200 does not fit in a signed byte, so only its low eight bits are kept and it reads back
        // as 200 - 256 = -56.
        AvatarStore.saveByte("sound", 200);
        assertEquals(-56, AvatarStore.readByte("sound"));
    }

    @Test
    public void c_messagesGoOutInOrderAndNoneAfterTheConnectionStops() throws Exception {
        Message withPayload = new Message(40);
        withPayload.getOutput().writeShort(1234);
        withPayload.getOutput().writeUTF("Xin chào");
        Network.getInstance().connection.send(withPayload);
        withPayload.release();
        send(41);
        send(42);
        // The length counts 2 bytes for the short, 2 for writeUTF's length prefix, and the
        // string's UTF-8 bytes rather than its chars. "à" takes two bytes, so the total is 2 + 2 +
        // 9 = 13.
        assertEquals("40:" + (2 + 2 + "Xin chào".getBytes("UTF-8").length) + ":1234", received());
        assertEquals("41:0", received());
        assertEquals("42:0", received());

        // After disconnect, command 43 must never reach the server. The next read must see end of
        // stream (-1) instead of another message.
        Network.getInstance().disconnect();
        send(43);
        assertEquals(-1, fromGame.read());
    }
}
