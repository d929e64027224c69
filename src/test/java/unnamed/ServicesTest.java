/*
 * Checks the SMS requests and the music player. alertAfter starts a request and returns the text
 * of the first dialog it raises. A refused send shows the failure action's message. Only after
 * Connection.accept(true) does the deposit message appear, and the finally block sets it back to
 * refusing so later tests still see refusals.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class ServicesTest extends GameTest {
    static String alertAfter(String number, String text, Action onSuccess, Action onFailure) throws Exception {
        MainMidlet.startRequest(number, text, onSuccess, onFailure);
        waitFor(() -> GameCanvas.activeOverlay != null);
        return dialogText();
    }

    @Test
    public void smsRequestsShowTheirAlerts() throws Exception {
        assertTrue(alertAfter("8785", "NAP 15000", new DepositSuccessAction(null), new TopUpFailedAction(null))
                .startsWith("Không thể gửi tin nhắn nạp tiền."));
        GameCanvas.closeDialog();
        assertTrue(alertAfter("8785", "DK", new DismissAction(), new RegisterFailedAction(null))
                .startsWith("Không thể gửi tin nhắn đăng ký."));
        GameCanvas.closeDialog();

        org.microemu.cldc.sms.Connection.accept(true);
        try {
            assertTrue(alertAfter("8785", "NAP 15000", new DepositSuccessAction(null), new TopUpFailedAction(null))
                    .startsWith("Đã nạp tiền xong."));
        } finally {
            org.microemu.cldc.sms.Connection.accept(false);
        }
    }

    @Test
    public void musicIsPreparedOnceAtTheKeptVolumeAndResumed() throws Exception {
        // MicroEmulator's VolumeControl keeps no level, so the game's own is read
        MainMidlet.setVolume(40);
        assertEquals(40, staticField(MainMidlet.class, "volume"));
        // playTrack leaves the player prefetched, not started, and repeating the same track keeps
        // the same Player. resumeMusic starts it, and a different track replaces the player and
        // updates currentTrack.
        MainMidlet.playTrack(0);
        Player music = (Player)staticField(MainMidlet.class, "music");
        assertEquals(Player.PREFETCHED, music.getState());
        assertNotNull(music.getControl("VolumeControl"));

        MainMidlet.playTrack(0);
        assertSame(music, staticField(MainMidlet.class, "music"));
        MainMidlet.resumeMusic();
        assertEquals(Player.STARTED, music.getState());
        MainMidlet.setVolume(70);
        assertEquals(70, staticField(MainMidlet.class, "volume"));

        MainMidlet.playTrack(1);
        assertNotSame(music, staticField(MainMidlet.class, "music"));
        assertEquals(1, staticField(MainMidlet.class, "currentTrack"));
    }
}
