package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalDynamicActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity;
import b.b_2;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalDynamicInjectionCallback implements b_2 {
    public final Hilt_PersonalDynamicActivity activity;

    public PersonalDynamicInjectionCallback(Hilt_PersonalDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // Injection runs at most once per activity. The flag is set before the inject call, so if
        // it throws, later calls never retry.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((PersonalDynamicInjector) activity.generatedComponent())
                .injectPersonalDynamicActivity((PersonalDynamicActivity)activity);
    }
}
