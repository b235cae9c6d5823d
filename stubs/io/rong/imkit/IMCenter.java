// Stand-in for RongCloud IMKit's IMCenter (IM SDK, not served): the kit's entry to the IM
// client (RongIMClient, in memory). It runs the app's MessageInterceptor around sends and
// receipts, keeps the conversation click listener the chat screen uses, and tells the kit's
// screens (through its own change listeners) when messages or conversations change.
package io.rong.imkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter instance = new IMCenter();
    private static ConversationClickListener conversationClickListener;

    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private MessageInterceptor messageInterceptor;

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor interceptor = messageInterceptor;
                if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                    return true;
                }
                for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) {
                    listener.onReceived(message, left, hasPackage, offline);
                }
                notifyChanged();
                return false;
            }
        });
    }

    public static IMCenter getInstance() { return instance; }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public void setMessageInterceptor(MessageInterceptor interceptor) { messageInterceptor = interceptor; }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }

    /** Called by the kit's screens to hear of new, sent, read or removed messages. */
    public void addChangeListener(Runnable listener) { changeListeners.add(listener); }

    public void removeChangeListener(Runnable listener) { changeListeners.remove(listener); }

    private void notifyChanged() {
        for (Runnable listener : changeListeners) listener.run();
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                MessageInterceptor i = messageInterceptor;
                if (i != null) i.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
                notifyChanged();
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode code) {
                if (callback != null) callback.onError(m, code);
                notifyChanged();
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        // Unlike IMCenter, the callback goes straight to the client here, so
        // interceptOnSentMessage never runs for media messages, and listeners are told of a change
        // once, as soon as the send starts.
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, callback);
        notifyChanged();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        notifyChanged();
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
        notifyChanged();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        notifyChanged();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, top, callback);
        notifyChanged();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
        notifyChanged();
    }
}
