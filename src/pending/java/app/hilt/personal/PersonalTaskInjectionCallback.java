package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalTaskActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity;
import b.b_2;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalTaskInjectionCallback implements b_2 {
    public final Hilt_PersonalTaskActivity activity;

    public PersonalTaskInjectionCallback(Hilt_PersonalTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // Injection runs at most once per activity. The flag is set before injecting, so if
        // injection throws, later calls never retry.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((PersonalTaskInjector) activity.generatedComponent())
                .injectPersonalTaskActivity((PersonalTaskActivity)activity);
    }
}
