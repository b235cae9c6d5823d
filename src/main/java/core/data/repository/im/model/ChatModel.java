package core.data.repository.im.model;

import com.zalnelor.im.been.PrivateMessageBeen;

import java.util.List;

import jr.yaodian.tv.app.TitanApplication;
import lib.im.store.LocalStore;

/**
 * The private chat's model (used by the chat picture browser): a conversation's
 * messages are read from the IM client's local message store.
 */
public class ChatModel {
    private final LocalStore store = LocalStore.create(TitanApplication.getInstance());

    public static ChatModel create() {
        return new ChatModel();
    }

    public List<PrivateMessageBeen> queryMessages(String uid, String targetId) {
        return store.queryMessages(uid, targetId);
    }
}
