/* Stand-in for the legacy IM client's event bus (lib.im.event, not in the tree and not served): a page
 * that takes the IM client's business messages. */
package lib.im.event.subscriber;

import lib.common.base.core.event.EventMessage;

public interface EventSubscriber {
    void onEventMainThread(EventMessage msg);
}
