package core.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torlavex.tv.data.UserInfoBeen;

import jr.yaodian.tv.app.TitanApplication;

/**
 * The legacy version's signed-in user: kept in memory and, as JSON, in the preferences file
 * "legacy_user", so it survives a restart. No user means signed out.
 */
public class UserManager {
    private static UserManager instance;
    private final Gson gson = new Gson();
    private UserInfoBeen user;

    public static synchronized UserManager getInstance() {
        if (instance == null) instance = new UserManager();
        return instance;
    }

    private SharedPreferences prefs() {
        return TitanApplication.getAppContext().getSharedPreferences("legacy_user", Context.MODE_PRIVATE);
    }

    public UserInfoBeen getUserInfo() {
        if (user == null) {
            String json = prefs().getString("user", null);
            if (json != null) user = gson.fromJson(json, UserInfoBeen.class);
        }
        return user;
    }

    public UserInfoBeen getUser() {
        return getUserInfo();
    }

    public void saveUserInfo(UserInfoBeen userInfo) {
        user = userInfo;
        prefs().edit().putString("user", userInfo == null ? null : gson.toJson(userInfo)).apply();
    }

    public void setUserInfo(UserInfoBeen userInfo) {
        saveUserInfo(userInfo);
    }

    /** Stores the user again after a caller changed it (the guard purchase's new balance). */
    public void updateUser(UserInfoBeen userInfo) {
        saveUserInfo(userInfo);
    }

    /** The PK length (minutes) last chosen on the PK screens; 0 while none is chosen. */
    public long getPkDuration() {
        return prefs().getLong("pk_duration", 0L);
    }

    public void setPkDuration(long minutes) {
        prefs().edit().putLong("pk_duration", minutes).apply();
    }

    /** Whether the PK settings' explanation mark is ticked. */
    public boolean isExplainSelected() {
        return prefs().getBoolean("pk_explain", false);
    }

    public void setExplainSelected(boolean selected) {
        prefs().edit().putBoolean("pk_explain", selected).apply();
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    public String getUid() {
        UserInfoBeen u = getUserInfo();
        return u == null ? "" : u.getUid();
    }

    public String getUserId() {
        return getUid();
    }

    public String getToken() {
        UserInfoBeen u = getUserInfo();
        return u == null ? "" : u.getToken();
    }

    /** The province the start-up location saved (setProvince); the city picker shows it as the located place. */
    public String getCity() {
        return prefs().getString("province", null);
    }

    public void setProvince(String province) {
        prefs().edit().putString("province", province).apply();
    }
}
