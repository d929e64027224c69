/*
 * Stand-in for MultiME's FakeMIDlet (MultiME is not served by any registry): a MIDlet run inside
 * the real MIDlet that hosts it, to which it passes its notifications.
 */
package multime;

import javax.microedition.midlet.MIDlet;

public abstract class FakeMIDlet {
    MIDlet host;

    protected abstract void startApp();

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean unconditional);

    public final void notifyDestroyed() {
        this.host.notifyDestroyed();
    }

    public final void notifyPaused() {
        this.host.notifyPaused();
    }
}
