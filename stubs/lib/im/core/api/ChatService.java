/* Stand-in for the legacy IM client's chat API (lib.im.core, not served by any registry). There
 * is no legacy IM server: a message sent (or sent again) is kept in the LocalStore and reported
 * started, then sent, to its sender on the main thread; nothing is delivered to anyone. */
package lib.im.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalnelor.im.been.PrivateMessageBeen;

import lib.im.store.LocalStore;

public class ChatService {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LocalStore mStore;

    public ChatService(Context context) {
        mStore = LocalStore.create(context);
    }

    public void sendMessage(PrivateMessageBeen message, MessageSender<PrivateMessageBeen> sender) {
        mStore.saveMessage(message);
        report(message, sender);
    }

    public void resendMessage(PrivateMessageBeen message, String uid, MessageSender<PrivateMessageBeen> sender) {
        report(message, sender);
    }

    private void report(PrivateMessageBeen message, MessageSender<PrivateMessageBeen> sender) {
        if (sender == null) return;
        mHandler.post(() -> {
            sender.onStart(message);
            sender.onSuccess(message);
        });
    }
}
