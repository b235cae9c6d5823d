package app.core.base.data.convert;

import com.calvafen.atlas.common.utils.JsonUtil;
import com.torlavex.tv.data.UserInfoBeen;
import com.zalnelor.im.been.base.IMUser;

/**
 * A user as the IM messages carry it (used by the call chat): the IM user's fields
 * (uid, nickname, avatar, gender, level, vip, medals) are the user bean's of the same names.
 */
public class UserInfoConverter {
    public static IMUser convert(UserInfoBeen user) {
        return user == null ? null : JsonUtil.parse(JsonUtil.toJson(user), IMUser.class);
    }
}
