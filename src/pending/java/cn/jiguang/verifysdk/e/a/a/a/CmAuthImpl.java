/*
 * Concrete CM SSO provider that registers itself as the product of the CmAuthImplBase factory, and
 * adds a phone-info prefetch, default login-page theme setup and events about the SDK's login
 * activity. create registers the factory, then the base getInstance builds the single shared
 * instance and attaches the AuthManager. Every request method here reads that AuthManager through
 * the sdk field. Requests are queued on TaskRunner with a RequestBundle. The SDK answers through
 * an AuthCallback that passes the JSON to the base class handlers, which report to the caller's
 * AuthResultCallback.
 */
package cn.jiguang.verifysdk.e.a.a.a;

import android.content.Context;

import cn.jiguang.verifysdk.e.a.AuthProvider;
import cn.jiguang.verifysdk.e.a.AuthResultCallback;
import cn.jiguang.verifysdk.i.JLogger;
import cn.jiguang.verifysdk.i.PermissionUtils;

import auth.sso.AuthManager;
import auth.sso.PreGetMobileTask;

import ssoconfig.RequestBundle;
import ssoconfig.ThemeConfig;
import ssoutil.TaskRunner;
import ssoutil.UiCallbackHolder;

import com.cmic.sso.sdk.activity.LoginAuthActivity;

import java.util.Objects;

import org.json.JSONObject;

public class CmAuthImpl extends CmAuthImplBase {

    public CmAuthImpl() {
    }

    /**
     * Each call re-registers the factory, but the factory is only used while no instance exists.
     * Later calls return the existing instance, and null comes back if SDK setup failed.
     */
    public static AuthProvider create(Context context) {
        CmAuthImplBase.setFactory(new CmAuthFactory() {
            @Override
            public CmAuthImplBase create(Context context) {
                return new CmAuthImpl();
            }
        });

        return CmAuthImplBase.getInstance(context);
    }

    @Override
    public Object dispatchEvent(int code, Object extra) {
        // Closes the SDK's login page through the registered UI callback when one is present. Any
        // exception is printed and swallowed, and the event still falls through to the base
        // dispatch.
        if (code == EVENT_DISMISS_AUTHPAGE) {
            Objects.requireNonNull(sdk);
            try {
                if (UiCallbackHolder.getInstance().callback != null) {
                    ((LoginAuthActivity.f) UiCallbackHolder.getInstance().callback).a();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (code == EVENT_HAS_LOGINACTIVITY) {
            return hasLoginActivity((Context) extra);
        } else if (code == EVENT_IS_LOGINACTIVITY) {
            // True only for an instance of the SDK's LoginAuthActivity, so null gives false.
            return extra instanceof LoginAuthActivity;
        }
        return super.dispatchEvent(code, extra);
    }

    @Override
    public void preGetPhoneInfo(final AuthResultCallback callback) {
        JLogger.d("CmAuthImpl", "preGetPhoneInfo appId: " + appId);
        AuthManager sdk = this.sdk;
        AuthCallback listener = new AuthCallback() {
            @Override
            public void onResult(boolean result, int requestCode, JSONObject jsonObject) {
                handlePhoneInfoResult(result, jsonObject, callback);
            }
        };
        Objects.requireNonNull(sdk);
        RequestBundle bundle = new RequestBundle(64);
        bundle.putInt("SDKRequestCode", -1);
        bundle.putString("serviceType", "general");
        bundle.putString("caller", sdk.getCallerName());
        bundle.putLong("methodTimes", System.currentTimeMillis());
        TaskRunner.execute(new PreGetMobileTask(sdk, sdk.context, bundle, bundle, appId, appKey, listener));
    }

    @Override
    public void login(final AuthResultCallback callback) {
        JLogger.d("CmAuthImpl", "login appId: " + appId);
        AuthManager sdk = this.sdk;
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        // A theme built from default builder settings replaces any earlier one before the base
        // login request starts.
        sdk.themeConfig = new ThemeConfig(builder, null);
        super.login(callback);
    }

    public boolean hasLoginActivity(Context context) {
        try {
            Class<LoginAuthActivity> activityClass = LoginAuthActivity.class;
            if (PermissionUtils.isActivityDeclared(context, activityClass)) {
                return true;
            } else {
                JLogger.i("CmAuthImpl", "AndroidManifest.xml missing required activity: " + LoginAuthActivity.class.getCanonicalName());
            }
        } catch (Throwable t) {
            JLogger.d("CmAuthImpl", "hasActivityResolves", t);
        }
        return false;
    }
}
