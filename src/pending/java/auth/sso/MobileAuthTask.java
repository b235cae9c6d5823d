package auth.sso;

import android.content.Context;

import r4.RequestParams;
import x4.TaskExecutor.BaseTask;

/**
 * Runs a mobile auth request as a task. When run, execute dispatches the stored callback params to
 * the manager with code "3". It does so only if AuthManager.checkState accepts them for the name
 * mobileAuth and type 0.
 */
public class MobileAuthTask extends BaseTask {
    public final AuthManager manager;
    public final TokenCallback callback;
    public final String authKey;
    public final String authValue;
    public final RequestParams params;

    public MobileAuthTask(AuthManager manager, Context context, RequestParams timeoutParams,
                          RequestParams callbackParams, String authKey, String authValue,
                          TokenCallback callback) {
        // BaseTask receives the timeout params, while the callback params are kept apart for
        // execute.
        super(context, timeoutParams);
        this.manager = manager;
        this.callback = callback;
        this.authKey = authKey;
        this.authValue = authValue;
        this.params = callbackParams;
    }

    @Override
    public void execute() {
        if (AuthManager.checkState(manager, params, authKey, authValue, "mobileAuth", 0, callback)) {
            AuthManager.dispatch(manager, String.valueOf(3), params);
        }
    }
}
