/*
 * A Screen whose update scrolls the clouds and whose paint lays the sky over Screen's background
 * fill.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * The world map: the sky, with its sun and drifting clouds.
 */
public final class WorldMap extends Screen {
    static {
        MultiME.classLoaded("nt");
    }

    public final void update() {
        SkyBackground.scrollClouds();
    }

    public final void paint(Graphics g) {
        // super.paint has to come first, or its full-screen fill would cover the sky.
        super.paint(g);
        SkyBackground.paintBackground(g);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
