/* Stand-in for the legacy IM client (lib.im, the legacy version's IM connection, not served by any
 * registry). There is no legacy IM server here: the manager keeps the listeners pages register
 * (none is ever handed a message, as none is delivered); a message sent is reported sent to its
 * sender on the main thread and is not echoed to the listeners (the call chat shows its own
 * message at once); a call message (apply, accept, reject) goes nowhere. Called members only. */
package lib.im.client.api;

import android.os.Handler;
import android.os.Looper;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.zalnelor.im.been.IMMessageBeen;

import java.util.concurrent.CopyOnWriteArrayList;

public class IMManager {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<MessageListener> mListeners = new CopyOnWriteArrayList<>();

    public void addListener(MessageListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeListener(MessageListener listener) {
        mListeners.remove(listener);
    }

    public <T extends IMMessageBeen> void sendMessage(final T message, final MessageSender<T> sender) {
        if (sender != null) mHandler.post(() -> sender.onMessageSent(message));
    }

    public void sendCallMessage(ApplyCallMessageBeen message, String userId) {
    }
}
