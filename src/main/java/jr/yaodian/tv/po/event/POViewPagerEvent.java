/*
 * Event whose eventID is ENABLE_SCROLL or DISABLE_SCROLL, fixed at construction.
 */
package jr.yaodian.tv.po.event;

//ViewPager滑动事件
public class POViewPagerEvent {
    public static final int ENABLE_SCROLL = 0x001;
    public static final int DISABLE_SCROLL = 0x002;

    public int eventID;

    public POViewPagerEvent(int eventID) {
        this.eventID = eventID;
    }
}
