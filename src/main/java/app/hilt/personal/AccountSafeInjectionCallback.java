/*
 * Runs dependency injection for one activity through the AccountSafeInjector entry point of that
 * activity's generated Hilt component.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_AccountSafeActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class AccountSafeInjectionCallback implements OnContextAvailableListener {
    public final Hilt_AccountSafeActivity activity;

    public AccountSafeInjectionCallback(Hilt_AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A true injected flag means injection already ran, so any later callback does nothing.
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting; both casts throw unless the component implements
        // AccountSafeInjector and the activity is an AccountSafeActivity.
        activity.injected = true;
        ((AccountSafeInjector) activity.generatedComponent())
                .injectAccountSafeActivity((AccountSafeActivity)activity);
    }
}
