/*
 * Full-screen canvas that builds every game screen and runs a fixed-rate loop on its own thread.
 * Each frame first moves the selection list or the option list, if one is visible, from the
 * Screen.keys flags. It then updates the active overlay, or the current screen when there is none,
 * and then the extra layers, and scrolls the visible list. Last it calls postUpdate and repaints.
 * paint layers the pieces in this order: screen, overlay, list, extra layers. The whole UI shares
 * its state through static fields, and the dialog helpers swap the MessageBox in and out as
 * activeOverlay.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

public final class GameCanvas extends Canvas implements Runnable, PublicKeys {
    private Thread gameThread;
    /**
     * The loop checks this once per frame, so stop takes effect after the current frame ends.
     */
    boolean running = true;
    /**
     * Wraps from 10001 back to 0, so it stays between 0 and 10000.
     */
    public static int frameCounter;
    public static int screenWidth;
    public static int screenHeight;
    public static int halfHeight;
    public static int halfWidth;
    public static Screen currentScreen;
    public static GameMenu gameMenu;
    public static PopupMenu popupMenu;
    public static WorldMap worldMap;
    public static Inventory inventory;
    public static Shop shop;
    public static PlayerState playerState;
    public static BattleScreen battleScreen;
    public static TradeScreen tradeScreen;
    public static MapScreen mapScreen;
    public static StatusScreen statusScreen;
    public static SettingsScreen settingsScreen;
    public static SelectionList selectionList;
    static OptionList optionList;
    public static MessageBox dialogScreen;
    /**
     * When set, it gets the per-frame update in place of currentScreen, though currentScreen is
     * still painted underneath it.
     */
    public static Overlay activeOverlay;
    /**
     * Each entry is cast to Layer, then updated and painted after everything else in every frame.
     */
    public static Vector extraLayers;
    public static EffectManager effectManager;
    public static KeyHandler keyHandler;
    /**
     * Counts down by one each frame until it reaches zero.
     */
    public static int cooldownTicks;
    public static TopUpMenu topUpMenu;
    public static TimerState timerState;

    static {
        MultiME.classLoaded("mp");
        selectionList = new SelectionList();
        optionList = new OptionList();
        dialogScreen = new MessageBox();
        extraLayers = new Vector();
    }

    public GameCanvas() {
        // Full-screen mode is set before reading the size, so the width and height stored below
        // cover the whole display.
        this.setFullScreenMode(true);
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();
        Screen.screenWidth = screenWidth;
        Screen.screenHeight = screenHeight;
        halfHeight = screenHeight / 2;
        halfWidth = screenWidth / 2;
        // All dimensions are stored before any screen object is built.
        new Bootstrap();
        gameMenu = new GameMenu();
        worldMap = new WorldMap();
        inventory = new Inventory();
        shop = new Shop();
        playerState = new PlayerState();
        battleScreen = new BattleScreen();
        topUpMenu = new TopUpMenu();
        timerState = new TimerState();
        tradeScreen = new TradeScreen();
        keyHandler = new KeyHandler();
        mapScreen = new MapScreen();
        popupMenu = new PopupMenu();
        statusScreen = new StatusScreen();
        settingsScreen = new SettingsScreen();
        effectManager = new EffectManager();
        // The thread starts last because every frame dereferences currentScreen and the other
        // statics; any exception from a null there is swallowed by the frame's catch.
        worldMap.show();
        this.gameThread = new Thread(this);
        this.gameThread.start();
    }

    public final void run() {
        while(this.running) {
            ++frameCounter;
            if (frameCounter > 10000) {
                frameCounter = 0;
            }

            long startTime = System.currentTimeMillis();

            try {
                // Only one list is handled per frame, and the selection list takes priority over
                // the option list.
                if (selectionList.visible) {
                    SelectionList list = selectionList;
                    if (Screen.keys[0]) {
                        // Selection wraps around: in a 4-item list, moving below 0 gives 3 and
                        // moving past 3 gives 0. In an empty list it becomes -1, which is why the
                        // item is run only when size > 0.
                        --list.selected;
                        if (list.selected < 0) {
                            list.selected = list.items.size() - 1;
                        }
                    } else if (Screen.keys[1]) {
                        ++list.selected;
                        if (list.selected > list.items.size() - 1) {
                            list.selected = 0;
                        }
                    } else if (!Screen.keys[4] && !Screen.keys[5]) {
                        if (Screen.keys[6]) {
                            list.visible = false;
                        }
                    } else {
                        // The list is hidden before the action runs, so an action that shows the
                        // list again stays visible.
                        list.visible = false;
                        if (list.items.size() > 0) {
                            ((MenuItem)list.items.elementAt(list.selected)).action.run();
                        }
                    }

                    // Clearing the flags makes one press act only once, not once per frame while
                    // still set.
                    Screen.clearKeys();
                } else if (optionList.visible) {
                    OptionList options = optionList;
                    if (Screen.keys[0]) {
                        --options.selected;
                        if (options.selected < 0) {
                            options.selected = options.items.size() - 1;
                        }
                    } else if (Screen.keys[1]) {
                        ++options.selected;
                        if (options.selected > options.items.size() - 1) {
                            options.selected = 0;
                        }
                    } else if (Screen.keys[4] || Screen.keys[5] || Screen.keys[6]) {
                        options.visible = false;
                        if (options.items.size() > 0) {
                            ((MenuItem)options.items.elementAt(options.selected)).action.run();
                        }
                    }

                    Screen.clearKeys();
                }

                if (activeOverlay != null) {
                    activeOverlay.update();
                } else {
                    // Fails if currentScreen is null; the exception is caught below and the frame
                    // still sleeps.
                    currentScreen.update();
                }

                if (cooldownTicks > 0) {
                    --cooldownTicks;
                }

                for(int i = 0; i < extraLayers.size(); ++i) {
                    ((Layer)extraLayers.elementAt(i)).update();
                }

                // Scroll a step towards the target while below it, else snap to it
                if (selectionList.visible) {
                    SelectionList list = selectionList;
                    if (list.currentY > list.targetY) {
                        // Halving gives an easing slide. With currentY 100 and targetY 60, the
                        // steps are 20, 10, 5, 2, then 1 each frame until it reaches 60. The
                        // minimum of 1 makes sure it arrives.
                        int step = list.currentY - list.targetY >> 1;
                        if (step < 1) {
                            step = 1;
                        }

                        list.currentY -= step;
                    } else {
                        list.currentY = list.targetY;
                    }
                } else if (optionList.visible) {
                    OptionList options = optionList;
                    if (options.currentY > options.targetY) {
                        int step = options.currentY - options.targetY >> 1;
                        if (step < 1) {
                            step = 1;
                        }

                        options.currentY -= step;
                    } else {
                        options.currentY = options.targetY;
                    }
                }

                // postUpdate runs on currentScreen even while an overlay takes the main update.
                currentScreen.postUpdate();
                this.repaint();
                // serviceRepaints blocks until paint has finished, so update and paint never
                // overlap within a frame.
                this.serviceRepaints();
            } catch (Exception e) {
            }

            long elapsed = System.currentTimeMillis() - startTime;

            try {
                // This targets about 60 ms per frame: 25 ms of work sleeps 35 ms, and 70 ms of
                // work still sleeps 1 ms to yield.
                if (elapsed < 60L) {
                    Thread.sleep(60L - elapsed);
                } else {
                    Thread.sleep(1L);
                }
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * Draw order sets the stacking: later pieces cover earlier ones, so the extra layers end up on
     * top.
     */
    protected final void paint(Graphics graphics) {
        currentScreen.paint(graphics);
        if (activeOverlay != null) {
            activeOverlay.paint(graphics);
        }

        if (selectionList.visible) {
            SelectionList list = selectionList;
            // Translation adds up, so subtracting the current offsets puts the origin back at 0,0
            // before absolute drawing.
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            int panelX = list.x - 2;
            // The panel is placed at targetY, while rows are drawn from currentY, so rows slide up
            // into a panel that stays still.
            int panelY = list.targetY - 6;
            int panelWidth = list.width;
            int panelHeight = list.height + 12;
            Screen.drawPanel(panelX, panelY, panelWidth, panelHeight, graphics);
            // The row origin lies inside the panel, and each row is Screen.lineHeight tall, with
            // item i at i * lineHeight.
            graphics.translate(list.x + 5, list.currentY + 2);

            for(int i = 0; i < list.items.size(); ++i) {
                graphics.setColor(0);
                if (i == list.selected) {
                    graphics.setColor(15772161);
                    graphics.fillRect(-3, i * Screen.lineHeight, list.width - 8, Screen.lineHeight);
                }

                BitmapFont.listFont.drawString(graphics, ((MenuItem)list.items.elementAt(i)).label, 0, 3 + i * Screen.lineHeight, 0);
            }

            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            // A wide clip keeps the soft-key labels at the bottom edge from being cut off by an
            // earlier clip.
            graphics.setClip(-1000, -1000, 2000, 2000);
            // Left label is drawn with anchor 0 at x=5, right label with anchor 1 at
            // screenWidth-5.
            BitmapFont.softKeyFont.drawString(graphics, "Chọn", 5, screenHeight - BitmapFont.listFont.getHeight() - 4, 0);
            BitmapFont.softKeyFont.drawString(graphics, "Không", screenWidth - 5, screenHeight - BitmapFont.listFont.getHeight() - 4, 1);
        } else if (optionList.visible) {
            OptionList options = optionList;
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            graphics.setClip(0, 0, screenWidth, screenHeight);

            for(int i = 0; i < options.items.size(); ++i) {
                graphics.setColor(0);
                if (i == options.selected) {
                    graphics.setColor(16777014);
                    // Option rows are 24 pixels apart, measured from targetY, and the highlight
                    // covers the full screen width.
                    graphics.fillRect(0, options.targetY + i * 24 - 1, screenWidth, 24);
                }

                BitmapFont.optionFont.drawString(graphics, ((MenuItem)options.items.elementAt(i)).label, halfWidth, options.targetY + i * 24, 2);
            }
        }

        for(int i = 0; i < extraLayers.size(); ++i) {
            ((Layer)extraLayers.elementAt(i)).paint(graphics);
        }

    }

    public void keyPressed(int keyCode) {
        MultiME.globalKeyPressed(this, keyCode);
    }

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    /**
     * Every dialog helper overwrites the shared MessageBox and makes it the active overlay, so a
     * new dialog replaces the one already shown.
     */
    public static void showAlert(String message) {
        dialogScreen.setMessage(message, null, new MenuItem("OK", new DismissAction()), null);
        activeOverlay = dialogScreen;
    }

    public static void showAlertWithAction(String message, Action action) {
        // The OK item wraps the given action in a ChainedDismissAction.
        dialogScreen.setMessage(message, null, new MenuItem("OK", new ChainedDismissAction(action)), null);
        activeOverlay = dialogScreen;
    }

    public static void showConfirm(String message, Action action) {
        // The second and third slots both run the given action, and the fourth runs a
        // DeclineAction.
        dialogScreen.setMessage(message, new MenuItem("Có", action), new MenuItem("", action), new MenuItem("Không", new DeclineAction()));
        activeOverlay = dialogScreen;
    }

    public static void showCancelDialog(String message) {
        dialogScreen.setMessage(message, null, new MenuItem("Cancel", new CancelAction()), null);
        activeOverlay = dialogScreen;
    }

    public static void showInfoDialog(String message) {
        // All button slots are null, so the dialog offers no item of its own; it is closed by
        // closeDialog.
        dialogScreen.setMessage(message, null, null, null);
        activeOverlay = dialogScreen;
    }

    public static void closeDialog() {
        activeOverlay = null;
    }

    /**
     * Ends the loop and disconnects, but only when popupMenu exists, which the constructor sets.
     */
    public final void stop() {
        this.running = false;
        if (popupMenu != null) {
            Network.getInstance().disconnect();
        }

    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mp");
        selectionList = new SelectionList();
        optionList = new OptionList();
        dialogScreen = new MessageBox();
        extraLayers = new Vector();
    }

    /**
     * A key press goes to the overlay when there is one, and then to the current screen as well.
     */
    public void __keyPressed(int keyCode) {
        if (activeOverlay != null) {
            activeOverlay.onKeyPressed(keyCode);
        }

        currentScreen.handleKeyPressed(keyCode);
    }

    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {
    }

    public void __keyReleased(int keyCode) {
        // A release goes only to Screen.handleKeyReleased, whatever screen or overlay is active.
        Screen.handleKeyReleased(keyCode);
    }

    /**
     * Resets every static to zero or null, running and the thread aside, so afterwards statics
     * must be set up again before use.
     */
    public static void staticSuperCleaningRoutine() {
        frameCounter = 0;
        screenWidth = 0;
        screenHeight = 0;
        halfHeight = 0;
        halfWidth = 0;
        currentScreen = null;
        gameMenu = null;
        popupMenu = null;
        worldMap = null;
        inventory = null;
        shop = null;
        playerState = null;
        battleScreen = null;
        tradeScreen = null;
        mapScreen = null;
        statusScreen = null;
        settingsScreen = null;
        selectionList = null;
        optionList = null;
        dialogScreen = null;
        activeOverlay = null;
        extraLayers = null;
        effectManager = null;
        keyHandler = null;
        cooldownTicks = 0;
        topUpMenu = null;
        timerState = null;
    }
}
