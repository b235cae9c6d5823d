/*
 * Injects one activity by casting its generated Hilt component to OtherInfoNewInjector and calling
 * its inject method.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_OtherInfoNewActivity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class OtherInfoNewInjectionCallback implements OnContextAvailableListener {
    public final Hilt_OtherInfoNewActivity activity;

    public OtherInfoNewInjectionCallback(Hilt_OtherInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Skips injection when the activity's flag shows it already happened.
        if (activity.injected) {
            return;
        }
        // Flag first, then injection; a component without OtherInfoNewInjector or an activity that
        // is not an OtherInfoNewActivity makes a cast throw.
        activity.injected = true;
        ((OtherInfoNewInjector) activity.generatedComponent())
                .injectOtherInfoNewActivity((OtherInfoNewActivity)activity);
    }
}
