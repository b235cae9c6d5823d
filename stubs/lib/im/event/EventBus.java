/* Stand-in for the legacy IM client's event bus (lib.im.event, not served by any registry). There
 * is no legacy IM server: the bus keeps the subscribers pages register and, as no business message
 * arrives, hands them none. Called members only. */
package lib.im.event;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import lib.im.event.subscriber.EventSubscriber;

public class EventBus {
    private static EventBus sBus;
    private final CopyOnWriteArrayList<EventSubscriber> mSubscribers = new CopyOnWriteArrayList<>();

    public static synchronized EventBus getInstance(Context context) {
        if (sBus == null) sBus = new EventBus();
        return sBus;
    }

    public void register(EventSubscriber subscriber) {
        mSubscribers.addIfAbsent(subscriber);
    }

    public void unregister(EventSubscriber subscriber) {
        mSubscribers.remove(subscriber);
    }
}
