/* Stand-in for the legacy IM client's chat API (lib.im.core, not served by any registry): a
 * listener for received private messages. */
package lib.im.core.api;

import com.zalnelor.im.been.PrivateMessageBeen;

public interface ChatListener {
    void onMessageReceived(PrivateMessageBeen message);
}
