/* Stand-in for the legacy IM client (lib.im, not served by any registry): the sending side of a
 * chat page. sendText is the page's own send; the callbacks report a message handed to
 * IMManager.sendMessage. */
package lib.im.client.api;

public interface MessageSender<T> {
    void sendText(String message);

    void onMessageStatus(T message, int statusCode);

    void onMessageSent(T message);

    void onMessageFailed(T message);

    void onMessageRead(T message);
}
