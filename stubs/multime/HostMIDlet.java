/*
 * Stand-in for the MIDlet that MultiME builds to host its MIDlets (MultiME is not served by any
 * registry): it hosts the game's MIDlet alone and passes its life cycle on to it.
 */
package multime;

import javax.microedition.midlet.MIDlet;

import unnamed.MainMidlet;

public class HostMIDlet extends MIDlet {
    private final FakeMIDlet game = new MainMidlet();

    public HostMIDlet() {
        this.game.host = this;
    }

    protected void startApp() {
        this.game.startApp();
    }

    protected void pauseApp() {
        this.game.pauseApp();
    }

    protected void destroyApp(boolean unconditional) {
        this.game.destroyApp(unconditional);
    }
}
