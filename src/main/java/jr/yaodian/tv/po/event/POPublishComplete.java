/*
 * Marker event with no fields; PreviewVideoActivity finishes itself when it receives one.
 */
package jr.yaodian.tv.po.event;

public class POPublishComplete {
    //发布完成
}
