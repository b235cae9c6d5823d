/* Stand-in for the legacy IM client's call-message hub (lib.im.call, not served by any
 * registry): one per application; it keeps the listeners the call screens register. There is no
 * legacy IM server here, so no call message arrives for them. Called members only. */
package lib.im.call;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import lib.im.call.listener.CallMessageListener;

public class CallMessageManager {
    private static CallMessageManager sInstance;
    private final CopyOnWriteArrayList<CallMessageListener> mListeners = new CopyOnWriteArrayList<>();

    public static synchronized CallMessageManager getInstance(Context context) {
        if (sInstance == null) sInstance = new CallMessageManager();
        return sInstance;
    }

    public void addListener(CallMessageListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeListener(CallMessageListener listener) {
        mListeners.remove(listener);
    }
}
