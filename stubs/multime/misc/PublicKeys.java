/*
 * Stand-in for MultiME's PublicKeys (MultiME is not served by any registry): the key methods that
 * MultiME hands a canvas's keys to.
 */
package multime.misc;

public interface PublicKeys {
    void __keyPressed(int keyCode);

    void __keyReleased(int keyCode);

    void __keyRepeated(int keyCode);
}
