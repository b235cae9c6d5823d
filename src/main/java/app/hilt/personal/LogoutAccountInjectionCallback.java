/*
 * Runs Hilt injection for one activity through the LogoutAccountInjector entry point exposed by
 * its generated component.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_LogoutAccountActivity;
import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class LogoutAccountInjectionCallback implements OnContextAvailableListener {
    public final Hilt_LogoutAccountActivity activity;

    public LogoutAccountInjectionCallback(Hilt_LogoutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Returns early when the shared flag shows injection already ran.
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting; the casts require the component to implement
        // LogoutAccountInjector and the activity to be a LogoutAccountActivity.
        activity.injected = true;
        ((LogoutAccountInjector) activity.generatedComponent())
                .injectLogoutAccountActivity((LogoutAccountActivity)activity);
    }
}
