package lib.common.base.core.event;

import org.greenrobot.eventbus.EventBus;

/** Posts the legacy screens' EventMessages on EventBus. */
public class EventPoster {
    /** The Kotlin-object form the legacy callers use (`EventPoster.INSTANCE.post(..)`). */
    public static final EventPoster INSTANCE = new EventPoster();

    public static void post(int code) {
        post(code, null);
    }

    public static void post(int code, Object data) {
        EventBus.getDefault().post(new EventMessage(code, data));
    }

    public static void postCode(int code) {
        post(code, null);
    }
}
