/* Stand-in for the legacy IM client's chat API (lib.im.core, not served by any registry): the
 * status callbacks of a private message handed to ChatService. */
package lib.im.core.api;

public interface MessageSender<T> {
    void onStart(T message);

    void onProgress(T message);

    void onSuccess(T message);

    void onFailure(T message, int errCode);
}
