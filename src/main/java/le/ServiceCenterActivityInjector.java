/*
 * Hilt activity injector: once the activity's context becomes available, it casts the activity's
 * generated component to the matching entry point and injects ServiceCenterActivity's fields.
 */
package le;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.ui.home.activity.Hilt_ServiceCenterActivity;
import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity;

public class ServiceCenterActivityInjector implements OnContextAvailableListener {

    public final Hilt_ServiceCenterActivity activity;

    public ServiceCenterActivityInjector(Hilt_ServiceCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any repeated callback on this activity skips
        // injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ServiceCenterActivityEntryPoint) activity.generatedComponent()).injectServiceCenterActivity((ServiceCenterActivity) activity);
        }
    }
}
