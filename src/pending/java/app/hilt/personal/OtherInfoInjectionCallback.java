/*
 * Injects one activity by casting its generated Hilt component to OtherInfoInjector, guarded by
 * the activity's injected flag.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_OtherInfoActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class OtherInfoInjectionCallback implements OnContextAvailableListener {
    public final Hilt_OtherInfoActivity activity;

    public OtherInfoInjectionCallback(Hilt_OtherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // An already injected activity is left untouched.
        if (activity.injected) {
            return;
        }
        // The flag is set first; the casts throw unless the component implements OtherInfoInjector
        // and the activity is an OtherInfoActivity.
        activity.injected = true;
        ((OtherInfoInjector) activity.generatedComponent())
                .injectOtherInfoActivity((OtherInfoActivity)activity);
    }
}
