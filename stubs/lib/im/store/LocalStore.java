/* Stand-in for the legacy IM client's local message store (lib.im, not served by any registry).
 * There is no legacy IM server: the store keeps in memory the private messages saved to it and
 * answers a conversation's query from them (oldest first); the application listeners pages register
 * are kept, and none is handed an application, as none arrives. Called members only. */
package lib.im.store;

import android.content.Context;
import android.text.TextUtils;

import com.zalnelor.im.been.PrivateMessageBeen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.im.store.listener.CallMessageListener;
import lib.im.store.listener.FriendMessageListener;

public class LocalStore {
    private static LocalStore sStore;
    private final List<PrivateMessageBeen> mMessages = new CopyOnWriteArrayList<>();
    private final List<CallMessageListener> mCallListeners = new CopyOnWriteArrayList<>();
    private final List<FriendMessageListener> mFriendListeners = new CopyOnWriteArrayList<>();

    public static synchronized LocalStore create(Context context) {
        if (sStore == null) sStore = new LocalStore();
        return sStore;
    }

    public void register(CallMessageListener listener) {
        if (!mCallListeners.contains(listener)) mCallListeners.add(listener);
    }

    public void register(FriendMessageListener listener) {
        if (!mFriendListeners.contains(listener)) mFriendListeners.add(listener);
    }

    public void unregister(CallMessageListener listener) {
        mCallListeners.remove(listener);
    }

    public void unregister(FriendMessageListener listener) {
        mFriendListeners.remove(listener);
    }

    public void saveMessage(PrivateMessageBeen message) {
        mMessages.add(message);
    }

    /** The messages between uid and targetId, either way. */
    public List<PrivateMessageBeen> queryMessages(String uid, String targetId) {
        List<PrivateMessageBeen> result = new ArrayList<>();
        for (PrivateMessageBeen m : mMessages) {
            if ((TextUtils.equals(m.getSenderId(), uid) && TextUtils.equals(m.getTargetId(), targetId))
                    || (TextUtils.equals(m.getSenderId(), targetId) && TextUtils.equals(m.getTargetId(), uid))) {
                result.add(m);
            }
        }
        return result;
    }
}
