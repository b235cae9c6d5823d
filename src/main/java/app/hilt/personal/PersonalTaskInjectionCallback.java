/*
 * Drives Hilt injection for one activity by casting its generated component to
 * PersonalTaskInjector and calling its inject method.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalTaskActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalTaskInjectionCallback implements OnContextAvailableListener {
    public final Hilt_PersonalTaskActivity activity;

    public PersonalTaskInjectionCallback(Hilt_PersonalTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Returns without work once the shared flag shows injection ran.
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting; a mismatched component or activity type makes a cast
        // throw.
        activity.injected = true;
        ((PersonalTaskInjector) activity.generatedComponent())
                .injectPersonalTaskActivity((PersonalTaskActivity)activity);
    }
}
