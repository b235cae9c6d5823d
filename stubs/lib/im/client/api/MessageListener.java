/* Stand-in for the legacy IM client (lib.im, the legacy version's IM connection, not served by any
 * registry): a page registered with IMManager.addListener gets the call-chat messages the server
 * delivers. There is no legacy IM server here, so none arrive. */
package lib.im.client.api;

import com.zalnelor.im.been.CallChatMessageBeen;

public interface MessageListener {
    void onMessageReceived(CallChatMessageBeen message);
}
