/*
 * Marks whether a room is live, publishing, or a replay.
 */
package jr.yaodian.tv.live;

public enum LiveType {

    LIVE,   //直播中
    PUBLISH,
    REPLAY; //直播回放

    LiveType() {
    }

}
