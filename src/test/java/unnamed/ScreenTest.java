/*
 * Drives the game's canvas, dialogs, lists and screens with key calls, then checks game state or
 * sample pixels of a painted frame. The Screen.keys flags change during the key call itself. What
 * a key does to a dialog or list shows only later, so those checks wait through press or waitFor
 * for the condition to come true. runs counts how many times any Action from counting() has fired,
 * and each check sets it to zero just before the key it waits on.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ScreenTest extends GameTest {
    /**
     * The key codes the canvas receives for the arrows, fire and the two soft keys. The tests find
     * UP at Screen.keys[0] and FIRE at Screen.keys[4].
     */
    static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    /**
     * Colours are packed 0xRRGGBB ints, the form in which pixel() results are compared.
     */
    static final int WHITE = 16777215, SKY = 8900331, PANEL = 16775388;
    static int runs;

    static Action counting() {
        return () -> ++runs;
    }

    static Vector items(int count) {
        Vector items = new Vector();
        for (int i = 0; i < count; ++i) {
            items.addElement(new MenuItem("Item " + i, counting()));
        }
        return items;
    }

    /** Opens the game's list at x 20, sliding up from y 200 to 40. */
    static SelectionList openList(int count, int selected) {
        SelectionList list = GameCanvas.selectionList;
        list.items = items(count);
        list.selected = selected;
        list.x = 20;
        list.width = 100;
        // The height is one line per item, so the panel holds exactly the rows. Starting currentY
        // at 200, below targetY 40, gives the slide test a movement to watch.
        list.height = count * Screen.lineHeight;
        list.targetY = 40;
        list.currentY = 200;
        list.open();
        return list;
    }

    @Test
    public void keysReachTheOpenDialogAndTheScreen() throws Exception {
        // There is no wait here because the flag is already set when keyPressed returns and
        // cleared when keyReleased returns.
        canvas.keyPressed(UP);
        assertTrue(Screen.keys[0]);
        canvas.keyRepeated(UP);
        canvas.keyReleased(UP);
        assertFalse(Screen.keys[0]);

        GameCanvas.showAlert("Xin chào");
        // With an alert open, FIRE still sets its flag. The alert closing happens on a later
        // update, so the test waits for it.
        canvas.keyPressed(FIRE);
        assertTrue(Screen.keys[4]);
        waitFor(() -> GameCanvas.activeOverlay == null);
        canvas.keyReleased(FIRE);
        assertFalse(Screen.keys[4]);
    }

    @Test
    public void dialogsRunTheirKeysItems() throws Exception {
        // FIRE on an alert with an action runs that action exactly once and then closes the alert.
        GameCanvas.showAlertWithAction("Chờ", counting());
        runs = 0;
        press(FIRE, () -> runs == 1);
        assertNull(GameCanvas.activeOverlay);

        // A confirm runs its action on either LEFT_SOFT or FIRE. RIGHT_SOFT closes it without
        // running the action, which is why runs stays 0.
        for (int key : new int[] {LEFT_SOFT, FIRE}) {
            GameCanvas.showConfirm("Chắc chưa?", counting());
            runs = 0;
            press(key, () -> runs == 1);
        }
        GameCanvas.showConfirm("Chắc chưa?", counting());
        runs = 0;
        press(RIGHT_SOFT, () -> GameCanvas.activeOverlay == null);
        assertEquals(0, runs);

        // A cancel dialog closes on FIRE. An info dialog ignores all three keys and stays open
        // until code calls closeDialog.
        GameCanvas.showCancelDialog("Đang gửi");
        press(FIRE, () -> GameCanvas.activeOverlay == null);

        GameCanvas.showInfoDialog("Đang tải");
        for (int key : new int[] {LEFT_SOFT, FIRE, RIGHT_SOFT}) {
            canvas.keyPressed(key);
            canvas.keyReleased(key);
        }
        // No condition can be waited on for something that must not happen, so a fixed pause gives
        // the update loop time to act on the keys first.
        Thread.sleep(200);
        assertSame(GameCanvas.dialogScreen, GameCanvas.activeOverlay);
        GameCanvas.closeDialog();
        assertNull(GameCanvas.activeOverlay);
    }

    @Test
    public void dialogWrapsItsMessageAndPaintsItsLabels() throws Exception {
        String message = "Không thể gửi tin nhắn nạp tiền. Xin kiểm tra tiền và thử khởi động lại game.";
        GameCanvas.showAlert(message);
        assertEquals(message, dialogText());
        // The message is longer than one line, so the dialog wraps it. Each line must be no wider
        // than the screen minus 40 pixels in the default font, while dialogText still returns the
        // whole text.
        assertTrue(dialogLines().length > 1);
        for (String line : dialogLines()) {
            assertTrue(line, Font.getDefaultFont().stringWidth(line) <= GameCanvas.screenWidth - 40);
        }
        Image image = paintCanvas();
        assertEquals(PANEL, pixel(image, 10, GameCanvas.screenHeight - 100));
        assertTrue("message painted", drawn(image, 12, GameCanvas.screenHeight - 98, GameCanvas.screenWidth - 24, 60, PANEL));
        assertTrue("OK painted", drawn(image, GameCanvas.halfWidth - 10, GameCanvas.screenHeight - 20, 20, 18, SKY));
        // The alert paints only a centred OK label. The bottom-left box, where the selection-list
        // test finds Chọn, must stay plain sky here.
        assertFalse(drawn(image, 5, GameCanvas.screenHeight - 20, 25, 18, SKY));
    }

    @Test
    public void selectionListMovesRunsAndHides() throws Exception {
        SelectionList list = openList(3, 0);
        // With three items the selection wraps both ways: UP from 0 goes to 2, and DOWN from 2
        // goes back to 0.
        press(UP, () -> list.selected == 2);
        press(DOWN, () -> list.selected == 0);
        press(DOWN, () -> list.selected == 1);
        runs = 0;
        // FIRE runs item 1's action and hides the list, and LEFT_SOFT does the same. RIGHT_SOFT
        // only hides the list, so runs ends at 2.
        press(FIRE, () -> runs == 1);
        assertFalse(list.visible);
        list.open();
        press(LEFT_SOFT, () -> runs == 2);
        list.open();
        press(RIGHT_SOFT, () -> !list.visible);
        assertEquals(2, runs);

        list.items = new Vector();
        list.selected = 0;
        list.open();
        // With no items, moving sets selected to -1, and FIRE just hides the list because there is
        // nothing to run.
        press(UP, () -> list.selected == -1);
        press(FIRE, () -> !list.visible);
    }

    @Test
    public void selectionListSlidesUpAndPaintsItsPanel() throws Exception {
        SelectionList list = openList(2, 1);
        boolean between = false;
        // Polls until currentY reaches 40. Any value seen strictly between 200 and 40 proves the
        // list moved in steps rather than jumping.
        while (list.currentY != 40) {
            between |= list.currentY > 40 && list.currentY < 200;
            Thread.sleep(2);
        }
        assertTrue("slides, not snaps", between);

        Image image = paintCanvas();
        assertEquals(PANEL, pixel(image, 20, 36));
        // Pixel (20, 36) lies 4 above targetY, so the panel reaches above the first row. The
        // second sample falls in row 1, the selected one after openList(2, 1).
        assertEquals(15772161, pixel(image, 23, 42 + Screen.lineHeight + 1));
        // Both soft labels, Chọn at the bottom left and Không at the bottom right, are painted
        // while the list is open.
        assertTrue("Chọn painted", drawn(image, 5, GameCanvas.screenHeight - 20, 25, 18, SKY));
        assertTrue("Không painted", drawn(image, GameCanvas.screenWidth - 30, GameCanvas.screenHeight - 20, 25, 18, SKY));
    }

    @Test
    public void optionListMovesRunsAndPaintsCentredRows() throws Exception {
        OptionList options = GameCanvas.optionList;
        options.items = items(3);
        options.selected = 0;
        options.targetY = 50;
        options.currentY = 50;
        // The option list is opened by setting visible directly. Each of the three keys runs the
        // selected item once and hides the list, unlike the selection list, where RIGHT_SOFT runs
        // nothing.
        for (int key : new int[] {FIRE, LEFT_SOFT, RIGHT_SOFT}) {
            options.visible = true;
            runs = 0;
            press(key, () -> runs == 1);
            assertFalse(options.visible);
        }
        options.visible = true;
        press(UP, () -> options.selected == 2);
        press(DOWN, () -> options.selected == 0);

        Image image = paintCanvas();
        // The same row colour appears at x 1 and at screenWidth - 1 on y 50, so the row spans the
        // whole width. 24 pixels lower, the sky is expected.
        assertEquals(16777014, pixel(image, 1, 50));
        assertEquals(SKY, pixel(image, 1, 50 + 24));
        assertEquals(16777014, pixel(image, GameCanvas.screenWidth - 1, 50));
    }

    @Test
    public void extraLayersUpdateEveryFrameAndPaintOnTop() throws Exception {
        MessageBox layer = new MessageBox();
        layer.setMessage("Lớp", null, new MenuItem("OK", counting()), null);
        GameCanvas.extraLayers.addElement(layer);
        GameCanvas.showInfoDialog("Đang tải");
        runs = 0;
        // The layer gets the key directly from the test. Its OK action runs on a later frame both
        // under the info dialog and after it closes, and its panel is then painted at the same
        // point as an alert panel.
        layer.onKeyPressed(FIRE);
        waitFor(() -> runs == 1);
        GameCanvas.closeDialog();
        layer.onKeyPressed(FIRE);
        waitFor(() -> runs == 2);
        assertEquals(PANEL, pixel(paintCanvas(), 10, GameCanvas.screenHeight - 100));
    }

    @Test
    public void cloudsDriftAndComeBackFromTheLeft() throws Exception {
        // Reads SkyBackground's cloudX array through reflection. The array is the game's own, so
        // the writes below change the live positions.
        int[] cloudX = (int[])staticField(SkyBackground.class, "cloudX");
        int start = cloudX[1];
        // Cloud 1 moving without help shows that the running loop is updating the sky.
        waitFor(() -> cloudX[1] != start);

        GameCanvas.showInfoDialog("Đang tải");  // the screen under a dialog stands still
        // The pause lets the loop notice the dialog before the positions are set, so only the
        // explicit calls below move the clouds.
        Thread.sleep(100);
        cloudX[0] = 50;
        cloudX[1] = GameCanvas.screenWidth - 1;
        // One update moves cloud 0 by 2 pixels (50 to 52) and cloud 1 by 1 (screenWidth - 1 to
        // screenWidth). A cloud already at screenWidth jumps to -32 on the next update instead of
        // moving further right. ScreenUpdateAction performs one such update.
        GameCanvas.worldMap.update();
        assertEquals(52, cloudX[0]);
        assertEquals(GameCanvas.screenWidth, cloudX[1]);
        new ScreenUpdateAction(GameCanvas.worldMap).run();
        assertEquals(54, cloudX[0]);
        assertEquals(-32, cloudX[1]);

        GameCanvas.closeDialog();
        Image image = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.worldMap.paint(image.getGraphics());
        assertEquals(WHITE, pixel(image, 31, 41));
        assertEquals(WHITE, pixel(image, 55, 31));
        assertEquals(SKY, pixel(image, GameCanvas.screenWidth - 1, GameCanvas.screenHeight - 1));
    }

    @Test
    public void listActionsWorkOnTheStatesList() {
        // Actions built on a MenuState work on its target list without the canvas. Over two items,
        // next, next, prev step the selection 1, 0, 1, wrapping at the end.
        MenuState state = new MenuState();
        state.target = new SelectionList();
        state.target.items = items(2);
        new OpenAction(state).run();
        assertTrue(state.target.visible);
        new MenuNextAction(state).run();
        assertEquals(1, state.target.selected);
        new MenuNextAction(state).run();
        assertEquals(0, state.target.selected);
        new MenuPrevAction(state).run();
        assertEquals(1, state.target.selected);
        new CloseAction(state).run();
        assertFalse(state.target.visible);
    }

    @Test
    public void screenActionsShowTheMenuAndTheHomeMenu() {
        // ScreenActionRunner makes its screen the current one. ActionOpenHome with a null argument
        // still brings back the game menu from the world map.
        new ScreenActionRunner(GameCanvas.gameMenu).run();
        assertSame(GameCanvas.gameMenu, GameCanvas.currentScreen);
        GameCanvas.worldMap.show();
        new ActionOpenHome(null).run();
        assertSame(GameCanvas.gameMenu, GameCanvas.currentScreen);
    }

    @Test
    public void tutorialHintSetsTheStepOnOk() throws Exception {
        // The tutorial hint is an alert; its OK sets GameData.tutorialStep to 1 and closes the
        // alert.
        new TutorialAction(null).run();
        assertTrue(dialogText().startsWith("Dùng các phím mũi tên"));
        press(FIRE, () -> GameData.tutorialStep == 1);
        assertNull(GameCanvas.activeOverlay);
    }
}
