/*
 * Hilt activity injector: when the context becomes available, it casts the activity's generated
 * component to the matching entry point and injects ReleaseActivity's fields.
 */
package le;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.ui.home.activity.Hilt_ReleaseActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;

public class ReleaseActivityInjector implements OnContextAvailableListener {

    public final Hilt_ReleaseActivity activity;

    public ReleaseActivityInjector(Hilt_ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later callbacks on the same activity do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((ReleaseActivityEntryPoint) activity.generatedComponent()).injectReleaseActivity((ReleaseActivity) activity);
        }
    }
}
