/*
 * Event carrying a cover path string, which is null unless the sender assigns it.
 */
package jr.yaodian.tv.po.event;

public class POChangeCoverEvent {
    public String coverPath;
}
