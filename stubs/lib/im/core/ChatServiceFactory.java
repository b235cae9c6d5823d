/* Stand-in for the legacy IM client's chat API (lib.im.core, not served by any registry): the one
 * ChatService of the application. */
package lib.im.core;

import android.content.Context;

import lib.im.core.api.ChatService;

public class ChatServiceFactory {
    private static ChatService sService;

    public static synchronized ChatService getChatService(Context context) {
        if (sService == null) sService = new ChatService(context);
        return sService;
    }
}
