// Stand-in for RongCloud IMLib's RongIMClient (IM SDK, not served): the one IM client of this
// process, working against the in-memory server (InMemoryImServer). Connect with a token the
// server issued; messages are encoded on send and decoded through the registered content types
// on receipt; the receive listeners are called as messages arrive (at once for the connected
// user, on connect for those that waited); unread counts, history, extras and conversation
// flags come from the connected user's store. Callbacks run on the calling thread.
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

public class RongIMClient {

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002), RC_MSG_SEND_FAIL(30003), RC_CONN_NOT_AUTHRORIZED(31004),
        NOT_IN_CHATROOM(23406), PARAMETER_ERROR(33003), UNKNOWN(-1);

        private final int code;

        ErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }

        public String getMessage() { return name(); }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECT_TIMEOUT(34006),
        RC_CONNECTION_EXIST(34001), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode code);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3), TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6),
            SIGN_OUT(12), SUSPEND(13), TIMEOUT(14);

            private final int value;

            ConnectionStatus(int value) { this.value = value; }

            public int getValue() { return value; }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, int typingCount);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, MessageContent recallNotification);
    }

    public interface ConversationStatusListener {
        void onStatusChanged(Conversation[] conversations);
    }

    private static final RongIMClient instance = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static TypingStatusListener typingStatusListener;
    private static OnRecallMessageListener recallMessageListener;
    private static ReadReceiptListener readReceiptListener;

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(RichContentMessage.class);
        register(CommandMessage.class);
    }

    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private ConversationStatusListener conversationStatusListener;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() { return instance; }

    static {
        // Messages sent by others (another user, the server API) reach this client on the main thread.
        InMemoryImServer.onPending = () -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> instance.deliver(false));
    }

    private static void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> list) {
        for (Class<? extends MessageContent> type : list) register(type);
    }

    /**
     * The typing, recall and read-receipt listeners are only stored in this stub and never called,
     * unlike the SDK, which calls them when such events arrive from the server.
     */
    public static void setTypingStatusListener(TypingStatusListener listener) { typingStatusListener = listener; }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) { recallMessageListener = listener; }

    public static void setReadReceiptListener(ReadReceiptListener listener) { readReceiptListener = listener; }

    /**
     * This listener is only stored in this stub and never called, unlike the SDK, which calls it
     * when conversation status such as top or do-not-disturb changes on another device.
     */
    public void setConversationStatusListener(ConversationStatusListener listener) { conversationStatusListener = listener; }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) { statusListeners.remove(listener); }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListeners.remove(listener); }

    public String getCurrentUserId() { return currentUserId; }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    private void setStatus(ConnectionStatusListener.ConnectionStatus value) {
        status = value;
        for (ConnectionStatusListener listener : statusListeners) listener.onChanged(value);
    }

    /** Connects with a token the server issued; then hands over the messages that waited. */
    public void connect(String token, int timeLimit, ConnectCallback callback) {
        // timeLimit is ignored and no CONNECTING status is reported before CONNECTED, unlike the
        // SDK, which reports CONNECTING first and gives up once timeLimit seconds pass.
        String userId = InMemoryImServer.userForToken(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (userId.equals(currentUserId) && status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            return;
        }
        currentUserId = userId;
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        deliver(true);
    }

    public void disconnect() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /**
     * In this stub logout does just what disconnect does, unlike the SDK, where disconnect keeps
     * push notifications coming and logout stops them.
     */
    public void logout() { disconnect(); }

    boolean isConnected() {
        return currentUserId != null && status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** Hands the connected user's waiting messages to the receive listeners. */
    void deliver(boolean offline) {
        if (!isConnected()) return;
        List<InMemoryImServer.Record> records = InMemoryImServer.takeUndelivered(currentUserId);
        for (int i = 0; i < records.size(); i++) {
            Message message = toMessage(records.get(i));
            int left = records.size() - 1 - i;
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                // hasPackage is always false in this stub, unlike the SDK, which sets it while
                // more offline message packages still wait on the server.
                listener.onReceived(message, left, false, offline);
            }
        }
    }

    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = types.get(objectName);
        // An unregistered object name gives null content in this stub, unlike the SDK, which wraps
        // such content in an UnknownMessage.
        if (type == null) return null;
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (Exception e) {
            return null;
        }
    }

    private static Message toMessage(InMemoryImServer.Record record) {
        Message message = new Message();
        message.setMessageId(record.id);
        message.setConversationType(Conversation.ConversationType.setValue(record.type));
        message.setTargetId(record.targetId);
        message.setSenderUserId(record.senderId);
        message.setMessageDirection(record.incoming ? Message.MessageDirection.RECEIVE : Message.MessageDirection.SEND);
        message.setContent(decode(record.objectName, record.data));
        message.setObjectName(record.objectName);
        message.setExtra(record.extra);
        message.setSentTime(record.sentTime);
        message.setReceivedTime(record.sentTime);
        message.setSentStatus(record.incoming ? Message.SentStatus.RECEIVED : Message.SentStatus.SENT);
        message.setReceivedStatus(new Message.ReceivedStatus(record.read ? 1 : 0));
        return message;
    }

    /** Sends a message of the connected user; the recipient gets it at once if it is connected here. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub, unlike the SDK, which uses them for
        // the push notification sent to an offline recipient.
        if (callback != null) callback.onAttached(message);
        if (!isConnected() || message.getContent() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        boolean counted = (tag.flag() & MessageTag.ISCOUNTED) != 0;
        InMemoryImServer.Record record = InMemoryImServer.send(currentUserId, message.getConversationType().getValue(),
                message.getTargetId(), tag.value(), content.encode(), counted);
        message.setMessageId(record.id);
        message.setObjectName(tag.value());
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(record.sentTime);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        deliver(false);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // No media upload and no onProgress calls happen in this stub, unlike the SDK, which
        // uploads the local media file before sending and reports its progress.
        sendMessage(message, pushContent, pushData, callback);
    }

    private List<InMemoryImServer.Record> records(Conversation.ConversationType type, String targetId) {
        List<InMemoryImServer.Record> list = new ArrayList<>();
        if (currentUserId == null) return list;
        for (InMemoryImServer.Record record : InMemoryImServer.store(currentUserId)) {
            if (record.type == type.getValue() && record.targetId.equals(targetId)) list.add(record);
        }
        return list;
    }

    private InMemoryImServer.Record find(int messageId) {
        if (currentUserId == null) return null;
        for (InMemoryImServer.Record record : InMemoryImServer.store(currentUserId)) {
            if (record.id == messageId) return record;
        }
        return null;
    }

    /** Messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, null, oldestMessageId, count, callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        List<InMemoryImServer.Record> list = records(type, targetId);
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
            InMemoryImServer.Record record = list.get(i);
            if (oldestMessageId > 0 && record.id >= oldestMessageId) continue;
            if (objectName != null && !objectName.equals(record.objectName)) continue;
            result.add(toMessage(record));
        }
        callback.onSuccess(result);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        for (InMemoryImServer.Record record : records(type, targetId)) {
            if (record.incoming && record.counted && !record.read) count++;
        }
        callback.onSuccess(count);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        if (currentUserId != null) {
            for (InMemoryImServer.Record record : InMemoryImServer.store(currentUserId)) {
                if (record.incoming && record.counted && !record.read) count++;
            }
        }
        callback.onSuccess(count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (InMemoryImServer.Record record : records(type, targetId)) record.read = true;
        if (callback != null) callback.onSuccess(true);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        InMemoryImServer.Record record = find(messageId);
        if (record != null) record.extra = extra;
        if (callback != null) {
            if (record != null) callback.onSuccess(true);
            else callback.onError(ErrorCode.PARAMETER_ERROR);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId != null) InMemoryImServer.store(currentUserId).removeAll(records(type, targetId));
        if (callback != null) callback.onSuccess(true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean known = currentUserId != null;
        if (known) InMemoryImServer.state(currentUserId, type.getValue(), targetId).removed = true;
        if (callback != null) callback.onSuccess(known);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     ResultCallback<Boolean> callback) {
        if (currentUserId != null) InMemoryImServer.state(currentUserId, type.getValue(), targetId).top = top;
        if (callback != null) callback.onSuccess(currentUserId != null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId != null) {
            InMemoryImServer.state(currentUserId, type.getValue(), targetId).muted =
                    notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        }
        if (callback != null) callback.onSuccess(notificationStatus);
    }

    /** The connected user's conversations of the given types, top ones first, then newest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... conversationTypes) {
        Map<String, Conversation> byKey = new LinkedHashMap<>();
        if (currentUserId == null) return new ArrayList<>();
        for (InMemoryImServer.Record record : InMemoryImServer.store(currentUserId)) {
            Conversation.ConversationType type = Conversation.ConversationType.setValue(record.type);
            boolean wanted = conversationTypes.length == 0;
            for (Conversation.ConversationType t : conversationTypes) wanted |= t == type;
            InMemoryImServer.ConversationState state = InMemoryImServer.state(currentUserId, record.type, record.targetId);
            if (!wanted || state.removed) continue;
            String key = record.type + "|" + record.targetId;
            Conversation conversation = byKey.get(key);
            if (conversation == null) {
                conversation = Conversation.obtain(type, record.targetId, null);
                conversation.setTop(state.top);
                conversation.setDraft(state.draft);
                conversation.setNotificationStatus(state.muted ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                        : Conversation.ConversationNotificationStatus.NOTIFY);
                byKey.put(key, conversation);
            }
            if (record.incoming && record.counted && !record.read) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            conversation.setLatestMessageId(record.id);
            conversation.setLatestMessage(decode(record.objectName, record.data));
            conversation.setObjectName(record.objectName);
            conversation.setSenderUserId(record.senderId);
            conversation.setSentTime(record.sentTime);
            conversation.setReceivedTime(record.sentTime);
            conversation.setSentStatus(record.incoming ? Message.SentStatus.RECEIVED : Message.SentStatus.SENT);
        }
        List<Conversation> list = new ArrayList<>(byKey.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        callback.onSuccess(getConversationList(types));
    }

    public boolean joinChatRoom(String roomId) {
        return currentUserId != null && InMemoryImServer.joinChatRoom(roomId, currentUserId);
    }

    public boolean quitChatRoom(String roomId) {
        return currentUserId != null && InMemoryImServer.quitChatRoom(roomId, currentUserId);
    }
}
