/*
 * Performs Hilt injection for one activity through the PersonalInjector entry point on its
 * generated component.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalInjectionCallback implements OnContextAvailableListener {
    public final Hilt_PersonalActivity activity;

    public PersonalInjectionCallback(Hilt_PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Repeat callbacks return here once the flag is set.
        if (activity.injected) {
            return;
        }
        // Flag first; the casts fail unless the component implements PersonalInjector and the
        // activity is a PersonalActivity.
        activity.injected = true;
        ((PersonalInjector) activity.generatedComponent())
                .injectPersonalActivity((PersonalActivity)activity);
    }
}
