/*
 * Describes one inventory item kind and draws item icons from a single sprite sheet. The
 * constructor looks up the name, weight and target type in static tables indexed by the type id,
 * then sets flags for a few special types. The static draw helpers cut 16×16 icons by type and lay
 * several out in a grid with a blinking highlight. staticSuperCleaningRoutine clears the shared
 * image and the target and weight tables, and staticClinitSuperClone rebuilds them. Construction
 * and drawing need those tables and the image present.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class ItemType {
	static {
		MultiME.classLoaded("nf");
	}

	public byte type;
	public byte quantity;
	public byte level;
	public byte usedCount;
	public short cost;
	public String itemName;
	public boolean needsTarget;
	public boolean unlimited;
	public byte weight;
	public byte targetType;
	
	private static Image itemImage = ResourceLoader.loadImage("/gui/item.png");
	public static String itemNames[] = {"Phục hồi HP", "Teleport", "Bắn x2", "Di chuyển x2", "Tàng hình", "Ngưng gió", "Bom phá đất", "Lựu đạn", "Bom hủy diệt", "Tơ nhện",
	"HP đồng đội", "Đạn trái phá", "Túi đựng item 1", "Túi đựng item 2", "Rock man", "Cyber girl",};
	/**
	 * Indexed by type id, like itemNames and weights, so all three must keep 16 entries in the
	 * same order.
	 */
	private static byte targetTypes[] = {2, 99, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1,};
	/**
	 * Filled by the static block below; ids 0 and 1 keep weight 0.
	 */
	private static byte weights[] = new byte[16];
	private static int padding;
	static int columns;
	
	/**
	 * type must be 0 to 15, the length of every lookup table, or the array reads throw.
	 */
	public ItemType(byte type, byte quantity, short cost) {
		this.type = type;
		this.quantity = quantity;
		this.level = 0;
		this.usedCount = 0;
		this.cost = cost;
		this.itemName = itemNames[type];
		this.weight = weights[type];
		this.targetType = targetTypes[this.type];
		// Ids 12 and 13 need a target. Ids 0 and 1 are unlimited, and their quantity argument is
		// replaced by 99. Case 1 falls into default, which only returns.
		switch(this.type) {
			case 12:
				this.needsTarget = true;
				return;
			case 13:
				this.needsTarget = true;
				return;
			case 0:
				this.unlimited = true;
				this.quantity = 99;
				return;
			case 1:
				this.unlimited = true;
				this.quantity = 99;
			default:
				return;
		}
	}

	/**
	 * Icons sit in one 16-pixel-wide column, one 16-pixel row per type, starting two rows down:
	 * type 3 is read from y = (3 + 2) << 4 = 80.
	 */
	public static void drawIconAt(Graphics g, int type, int x, int y) {
		g.drawRegion(itemImage, 0, (type + 2) << 4, 16, 16, 0, x, y, 0);
	}
	
	public final void drawItem(Graphics g, int x, int y) {
		g.drawRegion(itemImage, 0, (this.type + 2) << 4, 16, 16, 0, x, y, 0);
	}

	/**
	 * A selectedIdx below 0 draws no highlight. Example with columns 3 and padding 2: index 4
	 * lands in column 1, row 1, at startX + 18, startY + 18.
	 */
	public static void drawItemGrid(Graphics g, int[] types, int selectedIdx, int startX, int startY) {
		int column = 0;
		int row = 0;
		// Each cell steps 16 + padding = 18 px, and a new row starts after columns (3) cells.
		for(int i = 0; i < types.length; ++i) {
			int cellX = startX + column * (16 + padding);
	    	int cellY = startY + row * (16 + padding);
	    	if (selectedIdx >= 0 && i == selectedIdx) {
	    		// blinking highlight behind the selected cell
	    		g.setColor(GameCanvas.frameCounter % 5 > 2 ? 16776960 : 16711680);
	    		// The square grows by padding / 2 = 1 px on each side, so it is 18 px and frames
	    		// the 16 px icon. It is yellow when frameCounter % 5 is 3 or 4, and red otherwise.
	    		g.fillRect(cellX - padding / 2, cellY - padding / 2, 16 + padding, 16 + padding);
	    	}
	    	g.drawRegion(itemImage, 0, (types[i] + 2) << 4, 16, 16, 0, cellX, cellY, 0);
	    	++column;
	    	// With columns 3, indices 0 to 2 fill row 0 and index 3 starts row 1.
	    	if(column > columns - 1) {
	    		column = 0;
	    		++row;
	    	}
		}
	}

	static {
		// Runs after the field initializers above, so weights already exists here; padding and
		// columns get their values only here.
		weights[2] = 30;
		weights[3] = 20;
		weights[4] = 20;
		weights[5] = 20;
		weights[6] = 30;
		weights[7] = 10;
		weights[8] = 10;
		weights[9] = 30;
		weights[10] = 30;
		weights[11] = 10;
		weights[12] = 50;
		weights[13] = 50;
		weights[14] = 10;
		weights[15] = 10;
		padding = 2;
		columns = 3;
		
	}

	/**
	 * Rebuilds every static this class uses after staticSuperCleaningRoutine, reloading itemImage
	 * from the resource as well.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nf");
		itemImage = ResourceLoader.loadImage("/gui/item.png");
		itemNames = new String[]{"Phục hồi HP", "Teleport", "Bắn x2", "Di chuyển x2", "Tàng hình", "Ngưng gió", "Bom phá đất", "Lựu đạn", "Bom hủy diệt", "Tơ nhện",
		"HP đồng đội", "Đạn trái phá", "Túi đựng item 1", "Túi đựng item 2", "Rock man", "Cyber girl"};
		targetTypes = new byte[]{2, 99, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, -1, -1, -1, -1};
		// The weights are filled in a local array and assigned at the end, so weights holds either
		// the old table or the complete new one.
		byte[] table = new byte[16];
		table[2] = 30;
		table[3] = 20;
		table[4] = 20;
		table[5] = 20;
		table[6] = 30;
		table[7] = 10;
		table[8] = 10;
		table[9] = 30;
		table[10] = 30;
		table[11] = 10;
		table[12] = 50;
		table[13] = 50;
		table[14] = 10;
		table[15] = 10;
		weights = table;
		padding = 2;
		columns = 3;
	}

	/**
	 * Leaves itemNames set. Until staticClinitSuperClone runs again, the constructor and the
	 * drawing methods fail on the null tables and image.
	 */
	public static void staticSuperCleaningRoutine() {
		itemImage = null;
		targetTypes = null;
		weights = null;
		padding = 0;
		columns = 0;
	}
}
