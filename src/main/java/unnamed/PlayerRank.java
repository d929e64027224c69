/*
 * Holds one player's ranking data and turns a point total into a level, a progress percent and a
 * rank index. setPoints walks through levels whose cost rises by 100 points each and stores the
 * level, the level cost and the percent into the IntTriple info. It then maps each band of three
 * levels to one entry of RANK_NAMES. The static routines rebuild or clear the shared rank name
 * table.
 */
package unnamed;

import multime.MultiME;

public final class PlayerRank {
    static {
        MultiME.classLoaded("ne");
    }

    public int exp;
    public byte flag;
    public String name;
    public boolean active = false;
    public int score;
    public byte rankIndex;
    public static String RANK_NAMES[]
            = {"Tập sự", "Binh nhì", "Binh nhất", "Hạ sĩ",
            "Trung sĩ", "Thượng sĩ", "Thiếu úy", "Trung úy",
            "Đại úy", "Thiếu tá", "Trung tá", "Đại tá",
            "Thiếu tướng", "Trung tướng", "Đại tướng", "Liệt sĩ"};
    public IntTriple info;
    /**
     * exp starts at -1, and info is created here so setPoints can write into it at once.
     */
    public PlayerRank() {
    this.exp = -1;
    this.info = new IntTriple();
    }

    public final void setPoints(int points) {
        int level = 1;
  		int remainder;
  		// each further level costs 100 more points than the one before
  		while (true) {
  			// remainder keeps the points as they were before the subtraction that fails. Example:
  			// with 250 points, 250 - 100 = 150 gives level 2, then 150 - 200 fails, so the result
  			// is level 2 with remainder 150.
  			remainder = points;
  			if ((points -= level * 100) < 0) {
  				break;
  			}
  			++level;
  		}

   		this.info.valueX = level;
   		this.info.valueY = level * 100;
   		// Percent toward the next level: 150 * 100 / 200 = 75 for the example above. Zero points
   		// give level 1 and 0 percent; negative points give level 1 with a negative percent.
   		this.info.valueZ = remainder * 100 / this.info.valueY;
   		// Each three levels move up one rank: levels 3 to 5 give 0, 6 to 8 give 1, and 45 and
   		// above give 14. Levels 1 and 2 match no branch, so rankIndex keeps its earlier value,
   		// which is 0 for a new object. Index 15 is never chosen here.
   		if(this.info.valueX >= 45) {
   			this.rankIndex = 14;
   		} else if(this.info.valueX >= 42) {
   			this.rankIndex = 13;
   		} else if(this.info.valueX >= 39) {
   			this.rankIndex = 12;
   		} else if(this.info.valueX >= 36) {
   			this.rankIndex = 11;
   		} else if(this.info.valueX >= 33) {
   			this.rankIndex = 10;
   		} else if(this.info.valueX >= 30) {
   			this.rankIndex = 9;
   		} else if(this.info.valueX >= 27) {
   			this.rankIndex = 8;
   		} else if(this.info.valueX >= 24) {
   			this.rankIndex = 7;
   		} else if(this.info.valueX >= 21) {
   			this.rankIndex = 6;
   		} else if(this.info.valueX >= 18) {
   			this.rankIndex = 5;
   		} else if(this.info.valueX >= 15) {
   			this.rankIndex = 4;
   		} else if(this.info.valueX >= 12) {
   			this.rankIndex = 3;
   		} else if(this.info.valueX >= 9) {
   			this.rankIndex = 2;
   		} else if(this.info.valueX >= 6) {
   			this.rankIndex = 1;
   		} else if(this.info.valueX >= 3) {
   			this.rankIndex = 0;
   		}

	}

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ne");
        RANK_NAMES = new String[]{"Tập sự", "Binh nhì", "Binh nhất", "Hạ sĩ",
            "Trung sĩ", "Thượng sĩ", "Thiếu úy", "Trung úy",
            "Đại úy", "Thiếu tá", "Trung tá", "Đại tá",
            "Thiếu tướng", "Trung tướng", "Đại tướng", "Liệt sĩ"};
    }

    public static void staticSuperCleaningRoutine() {
        RANK_NAMES = null;
    }
}
