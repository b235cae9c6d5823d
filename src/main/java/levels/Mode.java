package levels;

/**
 * Fixed set of modes, each with two flags.
 */
public class Mode {

    public static final Mode DISABLED = new Mode(0, true, false);

    public static final Mode PRIMARY = new Mode(2, false, false);

    public static final Mode SECONDARY = new Mode(3, true, false);

    public static final Mode TERTIARY = new Mode(4, true, false);

    /**
     * Index 1 is the only visible mode.
     */
    public static final Mode[] VALUES = {DISABLED, new Mode(1, true, true), PRIMARY, SECONDARY, TERTIARY};

    public final boolean disabled;

    public final boolean visible;

    /**
     * @param conventional not stored
     * @param disabled
     * @param visible
     */
    public Mode(int conventional, boolean disabled, boolean visible) {
        // conventional is dropped, so SECONDARY and TERTIARY hold equal flags and differ only by
        // identity.
        this.disabled = disabled;
        this.visible = visible;
    }
}
