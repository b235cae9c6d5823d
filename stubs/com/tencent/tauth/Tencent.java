// Stand-in for the QQ open SDK's Tencent (QQ sign-in service, not served). A plain stand-in:
// the QQ app is never installed here, so isQQInstalled answers false and the caller takes its
// own not-installed path; login and checkLogin answer an error, never a token.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    private String accessToken;
    private String openId;
    private long expiresAt;

    public static Tencent createInstance(String appId, Context context) { return new Tencent(); }

    public static void setIsPermissionGranted(boolean granted) {}

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) { return false; }

    public void checkLogin(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
        return -1;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
    }

    public String getAccessToken() { return accessToken; }

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public boolean isSessionValid() { return accessToken != null && System.currentTimeMillis() < expiresAt; }
}
