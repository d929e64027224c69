/*
 * Draws a fixed sun and two clouds that drift right across a sky background, all held in static
 * state. Static setup loads the sun and two cloud images and sets each cloud's start x, y and
 * speed. scrollClouds moves the clouds by one step; paintBackground draws them without moving
 * them.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class SkyBackground {
    public static Image sunImage;
    public static Image[] cloudImages;
    private static int[] cloudY;
    private static int[] cloudX;
    private static int[] cloudSpeed;

    static {
        MultiME.classLoaded("mr");
        // The second cloud starts at GameCanvas.halfWidth as it stands when this class
        // initialises; before the canvas sets it, that is 0.
        cloudX = new int[]{0, GameCanvas.halfWidth};
        cloudY = new int[]{30, 60};
        // Cloud 0 moves 2 pixels per step at y 30, and cloud 1 moves 1 pixel per step at y 60.
        cloudSpeed = new int[]{2, 1};
        try {
            sunImage = MultiME.createImage("/map/sun0.png", "mr");
            cloudImages = new Image[2];

            for(int i = 0; i < 2; ++i) {
                cloudImages[i] = MultiME.createImage("/map/cl" + (i + 1) + ".png", "mr");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void scrollClouds() {
        for(int i = 0; i < 2; ++i) {
            cloudX[i] += cloudSpeed[i];
            // Wrap a cloud back to the left edge once it leaves the screen
            if (cloudX[i] > GameCanvas.screenWidth) {
                cloudX[i] = -cloudImages[i].getWidth();
            }
        }

    }

    public static void paintBackground(Graphics graphics) {
        // The sun stays at a fixed 30,40.
        graphics.drawImage(sunImage, 30, 40, 0);

        // Cloud 1 is drawn first, so cloud 0 is painted over it where they overlap.
        for(int i = 1; i >= 0; --i) {
            graphics.drawImage(cloudImages[i], cloudX[i], cloudY[i], 0);
        }

    }

    /**
     * Draws a cloud image at a point given by the caller, without using or changing the stored
     * cloud positions.
     */
    public static void paintCloud(int index, int x, int y, Graphics graphics) {
        graphics.drawImage(cloudImages[index], x, y, 0);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mr");
        cloudX = new int[]{0, GameCanvas.halfWidth};
        cloudY = new int[]{30, 60};
        cloudSpeed = new int[]{2, 1};
        try {
            sunImage = MultiME.createImage("/map/sun0.png", "mr");
            cloudImages = new Image[2];

            for(int i = 0; i < 2; ++i) {
                cloudImages[i] = MultiME.createImage("/map/cl" + (i + 1) + ".png", "mr");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticSuperCleaningRoutine() {
        sunImage = null;
        cloudImages = null;
        cloudY = null;
        cloudX = null;
        cloudSpeed = null;
    }
}
