/*
 * Marker event with no fields; only its type carries the signal.
 */
package jr.yaodian.tv.po.event;

public class POSwitchPagerEvent {
}
