/* Stand-in for the legacy IM client (lib.im, not served by any registry): a listener for friend
 * applications kept by LocalStore; getKey names the listener. */
package lib.im.store.listener;

import com.zalnelor.im.been.ApplyFriendMessageBeen;

public interface FriendMessageListener {
    void onMessage(ApplyFriendMessageBeen friend);

    String getKey();
}
