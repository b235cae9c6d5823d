/*
 * Event whose reason field holds one of the Reason codes, which run from zero through three.
 */
package jr.yaodian.tv.po.event;

// 结束上个页面
public class POFinishPreEvent {
    public interface Reason {
        int NO_P = 0;
        int CANCEL = 1;
        int REFUSE = 2;
        int TIMEOUT = 3;
    }

    public int reason;

    public POFinishPreEvent(int reason) {
        this.reason = reason;
    }
}
