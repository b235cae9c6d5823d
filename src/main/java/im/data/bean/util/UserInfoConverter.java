package im.data.bean.util;

import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.IMMessageBeen;

/**
 * The sender of an IM message as a user (for the danmu and enter-room
 * banners and the call-apply page: uid, name, avatar, gender, level, VIP and medals of the sender).
 */
public final class UserInfoConverter {

    private UserInfoConverter() {
    }

    public static UserInfoBeen fromMessage(IMMessageBeen message) {
        UserInfoBeen user = new UserInfoBeen();
        user.setUid(message.getSenderId());
        user.setNickname(message.getSenderName());
        user.setAvatar(message.getSenderAvatar());
        user.setGender(message.getSenderGender());
        user.setLevel(message.getSenderLevel());
        user.setVip(message.getSenderVip());
        user.setMedal(message.getSenderMedal());
        return user;
    }

    public static UserInfoBeen fromChatMessage(IMMessageBeen message) {
        return fromMessage(message);
    }
}
