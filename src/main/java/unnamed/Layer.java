/*
 * Overlay implements it: update runs the action of a pending key and paint draws the soft-key
 * labels.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Drawn on top of everything by GameCanvas, and updated on every frame.
 */
public interface Layer {
    void update();

    void paint(Graphics g);
}
