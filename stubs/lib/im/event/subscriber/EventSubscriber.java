/* Stand-in for the legacy IM client's event bus (lib.im.event, not served by any registry): a page
 * that takes the IM client's business messages and call messages (its one implementer,
 * ConnectionViewModel, overrides both). */
package lib.im.event.subscriber;

import com.zalnelor.im.been.ApplyCallMessageBeen;

import lib.common.base.core.event.EventMessage;

public interface EventSubscriber {
    void onEventMainThread(EventMessage msg);

    void onCallMessage(ApplyCallMessageBeen msg);
}
