/*
 * Event carrying a video ID, its praise status and a list position.
 */
package jr.yaodian.tv.po.event;

public class POVideoPraiseEvent {
    public String videoID;
    public int praiseStatus;
    public int position;
}
