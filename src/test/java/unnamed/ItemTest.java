/*
 * Checks ItemType's table lookups and drawing, and how PlayerRank derives its level and rank from
 * points, calling each object directly.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ItemTest extends GameTest {
    static final int WHITE = 16777215;

    @Test
    public void itemTypesTakeTheirTables() {
        ItemType heal = new ItemType((byte)0, (byte)5, (short)10);
        // Types 0 and 1 take 99 and are unlimited whatever quantity is passed, here 5; type 12
        // keeps the 3 it is given.
        assertEquals("Phục hồi HP", heal.itemName);
        assertEquals(99, heal.quantity);
        assertTrue(heal.unlimited);
        assertEquals(2, heal.targetType);
        assertEquals(99, new ItemType((byte)1, (byte)5, (short)10).quantity);

        ItemType bag = new ItemType((byte)12, (byte)3, (short)200);
        assertEquals(3, bag.quantity);
        assertFalse(bag.unlimited);
        assertTrue(bag.needsTarget);
        assertEquals(50, bag.weight);
        assertEquals(-1, bag.targetType);
        assertEquals(200, bag.cost);
    }

    @Test
    public void itemsDrawTheirIconsAndTheGridHighlightsTheSelected() {
        Image image = Image.createImage(100, 100);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 100, 100);
        ItemType.drawIconAt(g, 3, 0, 0);
        new ItemType((byte)7, (byte)1, (short)1).drawItem(g, 20, 0);
        // The icon drawn at (0, 0) and the item drawn at x 20 both put white 15 pixels right of
        // and below their corner.
        assertEquals(WHITE, pixel(image, 15, 15));
        assertEquals(WHITE, pixel(image, 35, 15));

        g.setColor(0);
        g.fillRect(0, 0, 100, 100);
        ItemType.drawItemGrid(g, new int[] {0, 1, 2, 3}, 3, 10, 10);
        // Cells are 18 pixels apart and three to a row: item 2 sits at x 10 + 36, item 3 wraps to
        // y 10 + 18, and the row has no fourth cell.
        assertEquals(WHITE, pixel(image, 10 + 2 * 18, 10));
        assertEquals(WHITE, pixel(image, 10, 10 + 18));
        assertEquals(0, pixel(image, 10 + 3 * 18, 10));
        // Selected index 3 is outlined one pixel above and left of its cell, in one of two
        // colours, while the first cell gets no outline.
        int highlight = pixel(image, 9, 9 + 18);
        assertTrue(highlight == 16776960 || highlight == 16711680);
        assertEquals(0, pixel(image, 9, 9));

        g.setColor(0);
        g.fillRect(0, 0, 100, 100);
        ItemType.drawItemGrid(g, new int[] {0}, -1, 10, 10);
        assertEquals(0, pixel(image, 9, 9));
    }

    @Test
    public void rankFollowsThePoints() {
        PlayerRank rank = new PlayerRank();
        // The numbers fit a level n that starts at 100 × n × (n − 1) / 2 points: 250 lies in level
        // 2, which runs from 100 to 300, a span of 200, and (250 − 100) / 200 is 75 percent.
        rank.setPoints(250);
        assertEquals(2, rank.info.valueX);
        assertEquals(200, rank.info.valueY);
        assertEquals(75, rank.info.valueZ);

        // 99000 points is exactly the start of level 45, giving rank index 14; one point below
        // level 9's 3600 leaves level 8 and rank 1.
        rank.setPoints(100 * 45 * 44 / 2);
        assertEquals(45, rank.info.valueX);
        assertEquals(14, rank.rankIndex);
        rank.setPoints(100 * 9 * 8 / 2 - 1);
        assertEquals(8, rank.info.valueX);
        assertEquals(1, rank.rankIndex);
        rank.setPoints(0);
        assertEquals(1, rank.info.valueX);
        assertEquals(1, rank.rankIndex);  // below level 3 the rank is kept
    }
}
