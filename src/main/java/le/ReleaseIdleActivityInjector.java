/*
 * Hilt activity injector: when the activity's context becomes available, it casts the generated
 * component to the matching entry point and injects ReleaseIdleActivity's fields.
 */
package le;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.ui.home.activity.Hilt_ReleaseIdleActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity;

public class ReleaseIdleActivityInjector implements OnContextAvailableListener {

    public final Hilt_ReleaseIdleActivity activity;

    public ReleaseIdleActivityInjector(Hilt_ReleaseIdleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback on the same activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ReleaseIdleActivityEntryPoint) activity.generatedComponent()).injectReleaseIdleActivity((ReleaseIdleActivity) activity);
        }
    }
}
