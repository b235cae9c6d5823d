/*
 * Event identifying a page item by index, video category and video ID, with status set to one of
 * the three PAGE_ constants.
 */
package jr.yaodian.tv.po.event;

public class POResetPageItem {
    public static final int PAGE_SELECT_STATUS = 0x001; //页面可见 但是非滚动状态
    public static final int PAGE_START_PLAY = 0x002; // 页面 开始播放视频
    public static final int PAGE_STOP_PLAY = 0x003;

    public int currentItemNum;

    public String videoCategory;
    public String videoID;
    public int status;
}
