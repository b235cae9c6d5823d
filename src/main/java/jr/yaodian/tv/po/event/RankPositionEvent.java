/*
 * Event with a rank number, a score and a uid; num can also hold either of the two negative
 * constants.
 */
package jr.yaodian.tv.po.event;

public class RankPositionEvent {

    public static final int OUT_OF_RANKLIST = -1;   //榜单已更新，未出现该用户
    public static final int NO_RANK_DATA = -2;   //无排名数据

    public int num;
    public int score;
    public String uid;
}
