/*
 * Event announcing network availability; the no-argument constructor leaves the flag false.
 */
package jr.yaodian.tv.po.event;

public class NetEvent {
    public boolean netAvailable;

    public NetEvent() {
    }

    public NetEvent(boolean netAvailable) {
        this.netAvailable = netAvailable;
    }
}
