/*
 * Event pairing a category id with a play status of START_PLAY or PAUSE_PLAY.
 */
package jr.yaodian.tv.po.event;

public class POVideoControll {
    public static final int START_PLAY = 0x001;
    public static final int PAUSE_PLAY = 0x002;
    public String categoryId;
    public int playStatus;
}
