/*
 * Hilt activity injector: once the activity's context becomes available, it casts the activity's
 * generated component to the matching entry point and injects ContactServiceActivity's fields.
 */
package le;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.ui.home.activity.ContactServiceActivity;
import jr.yaodian.tv.ui.home.activity.Hilt_ContactServiceActivity;

public class ContactServiceActivityInjector implements OnContextAvailableListener {

    public final Hilt_ContactServiceActivity activity;

    public ContactServiceActivityInjector(Hilt_ContactServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback on the same activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ContactServiceActivityEntryPoint) activity.generatedComponent()).injectContactServiceActivity((ContactServiceActivity) activity);
        }
    }
}
