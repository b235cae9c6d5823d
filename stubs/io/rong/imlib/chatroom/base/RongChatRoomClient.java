// Stand-in for RongCloud IMLib's RongChatRoomClient (IM SDK, not served): chat rooms of the
// in-memory IM server (InMemoryImServer), for the user RongIMClient has connected.
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {
    private static final RongChatRoomClient instance = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() { return instance; }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        joinExistChatRoom(roomId, defMessageCount, callback);
    }

    /**
     * defMessageCount is ignored, unlike the SDK, which fetches that many recent room messages on
     * joining.
     */
    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        boolean joined = RongIMClient.getInstance().joinChatRoom(roomId);
        if (callback == null) return;
        if (joined) callback.onSuccess();
        else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        boolean quit = RongIMClient.getInstance().quitChatRoom(roomId);
        if (callback == null) return;
        if (quit) callback.onSuccess();
        else callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
    }
}
