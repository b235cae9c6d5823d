/*
 * Adapts the SSO TokenCallback to a single abstract onResult hook, and each completed token
 * request is forwarded with success fixed to true.
 */
package cn.jiguang.verifysdk.e.a.a.a;

import org.json.JSONObject;

import auth.sso.TokenCallback;

public abstract class AuthCallback implements TokenCallback {
    public abstract void onResult(boolean success, int requestCode, JSONObject result);

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject result) {
        this.onResult(true, requestCode, result);
    }
}
