/*
 * Performs Hilt field injection for one activity by passing it to the ApplyLogoutAccountInjector
 * entry point on its generated component.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_ApplyLogoutAccountActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class ApplyLogoutAccountInjectionCallback implements OnContextAvailableListener {
    /**
     * The Hilt base class, whose injected flag this callback reads and sets.
     */
    public final Hilt_ApplyLogoutAccountActivity activity;

    public ApplyLogoutAccountInjectionCallback(Hilt_ApplyLogoutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Returns if injection already happened, so this path injects at most once.
        if (activity.injected) {
            return;
        }
        // Setting the flag first means a repeated callback during injection stops at the guard.
        activity.injected = true;
        ((ApplyLogoutAccountInjector) activity.generatedComponent())
                .injectApplyLogoutAccountActivity((ApplyLogoutAccountActivity)activity);
    }
}
