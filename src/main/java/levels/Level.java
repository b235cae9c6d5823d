package levels;

/**
 * Ordered levels; a strict level other than MAX does not cover its own value.
 */
public class Level {

    public static final Level NONE = new Level(0, false);

    public static final Level LOW = new Level(2, false);

    public static final Level MID = new Level(4, false);

    public static final Level HIGH = new Level(6, false);

    public static final Level MAX = new Level(9, true);

    /**
     * Sorted by level; the index equals the level for the first ten entries, while indices 10 and
     * 11 both hold level 10.
     */
    public static final Level[] VALUES = {
            NONE, new Level(1, true), LOW, new Level(3, true),
            MID, new Level(5, true), HIGH, new Level(7, true),
            new Level(8, false), MAX, new Level(10, false), new Level(10, true)
    };

    public final int level;

    public final boolean strict;

    public Level(int level, boolean strict) {
        this.level = level;
        this.strict = strict;
    }

    /**
     * @param level level to compare with
     * @return true if this level is lower, or equal and not strict (MAX counts as not strict)
     */
    public boolean covers(Level level) {
        // MAX is matched by identity, so MAX covers level 9 but another strict level-9 instance
        // does not.
        return this.level < level.level
                || ((!strict || MAX == this) && this.level == level.level);
    }
}
