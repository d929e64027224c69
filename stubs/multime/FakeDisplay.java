/*
 * Stand-in for MultiME's FakeDisplay (MultiME is not served by any registry): the display of the
 * MIDlet that hosts a FakeMIDlet.
 */
package multime;

import javax.microedition.lcdui.Display;

public final class FakeDisplay {
    public static Display getDisplay(FakeMIDlet midlet) {
        return Display.getDisplay(midlet.host);
    }
}
