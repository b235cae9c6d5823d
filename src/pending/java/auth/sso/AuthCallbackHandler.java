/*
 * Passes an auth result to the manager at most once per AuthState. If the result is a login-type-1
 * success whose trace id TraceRegistry.isEmpty does not flag, the request params are stored in
 * TraceRegistry under that id and the login authorization activity is started. Any other result
 * goes to manager.handleResult.
 */
package auth.sso;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import r4.RequestParams;
import x4.TraceRegistry;

public class AuthCallbackHandler implements AuthListener {
    public final AuthManager.AuthState state;
    public final AuthManager manager;

    public AuthCallbackHandler(AuthManager manager, AuthManager.AuthState state) {
        this.manager = manager;
        this.state = state;
    }

    @Override
    public void onResult(String resultCode, String msg, RequestParams params, JSONObject data) {
        // 只处理第一次回调
        synchronized (state) {
            if (state.done) return;
            state.done = true;
        }
        // Removes the state's pending run from the manager's handler, because a result has now
        // arrived.
        manager.handler.removeCallbacks(state);

        if (1 == params.getInt("logintype", 0) && "显示登录取号成功".equals(msg)) {
            String traceId = params.getString("traceId", "");
            if (!TraceRegistry.isEmpty(traceId)) {
                Context context = manager.context;
                Intent checkTask = new Intent();
                checkTask.putExtra("traceId", params.getString("traceId", ""));

                // 按 traceId 保存请求参数，供登录授权页读取
                String newTraceId = params.getString("traceId", "");
                ConcurrentHashMap<String, TokenCallback> callbacks = TraceRegistry.callbacks;
                if (newTraceId != null) {
                    // The params are stored before the activity starts, so the page can look them
                    // up by the trace id carried in the intent.
                    TraceRegistry.paramsMap.put(newTraceId, params);
                }

                checkTask.setClassName(context, "com.cmic.sso.sdk.activity.LoginAuthActivity");
                checkTask.setFlags(268435456);
                context.startActivity(checkTask);
                return;
            }
        }
        manager.handleResult(resultCode, msg, params, data, null);
    }
}
