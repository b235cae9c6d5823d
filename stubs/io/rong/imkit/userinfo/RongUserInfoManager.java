// Stand-in for RongCloud IMKit's RongUserInfoManager (IM SDK, not served): the kit's cache of
// user names and portraits. A user not in the cache is asked of the app's UserInfoProvider,
// which may answer later through refreshUserInfoCache; observers hear of each update.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    private static final RongUserInfoManager instance = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() { return instance; }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider) { this.provider = provider; }

    /** Answers are always cached here, whatever isCacheUserInfo says. */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) { this.provider = provider; }

    public void addUserDataObserver(UserDataObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) { observers.remove(observer); }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info;
        synchronized (cache) {
            info = cache.get(userId);
        }
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null) refreshUserInfoCache(info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (cache) {
            cache.put(info.getUserId(), info);
        }
        for (UserDataObserver observer : observers) observer.onUserUpdate(info);
    }
}
