/*
 * Wraps the device's default font with one fixed colour and offers drawing, line height and word
 * wrapping. The three shared instances are static fields that ResourceLoader.init fills and the
 * cleaning routine nulls, so anything that draws text needs init to have run after the last reset.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * The device font in one colour; ResourceLoader.init makes the three the game draws with.
 */
public final class BitmapFont {
    public static BitmapFont listFont;
    public static BitmapFont softKeyFont;
    public static BitmapFont optionFont;
    private final Font font;
    private final int colour;

    static {
        MultiME.classLoaded("mz");
    }

    /**
     * Package-private, so instances come only from this package; the colour is an int in the form
     * Graphics.setColor takes.
     */
    BitmapFont(int colour) {
        this.font = Font.getDefaultFont();
        this.colour = colour;
    }

    /**
     * align: 0 left, 1 right, 2 centred on x; y is the top of the text.
     */
    public final void drawString(Graphics g, String text, int x, int y, int align) {
        g.setColor(this.colour);
        g.setFont(this.font);
        // Colour and font are set on every call because the Graphics is shared and other drawing
        // code may change both between calls.
        g.drawString(text, x, y, Graphics.TOP | (align == 0 ? Graphics.LEFT : align == 1 ? Graphics.RIGHT : Graphics.HCENTER));
    }

    public final int getHeight() {
        return this.font.getHeight();
    }

    /**
     * Breaks the text at spaces into lines no wider than width; a longer word keeps a line alone.
     */
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        String line = null;
        int start = 0;
        // The loop runs while start is at most the length, so empty text gives one empty line; for
        // "ab cd" with room for one word it takes "ab" at start 0, then "cd" at start 3, and at
        // start 6 it stops, giving two lines.
        while(start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            if (line == null) {
                line = word;
            } else if (this.font.stringWidth(line + " " + word) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = line + " " + word;
            }
            start = end + 1;
        }
        // The last line is always added after the loop, so the result never has zero lines.
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mz");
    }

    public static void staticSuperCleaningRoutine() {
        listFont = null;
        softKeyFont = null;
        optionFont = null;
    }
}
