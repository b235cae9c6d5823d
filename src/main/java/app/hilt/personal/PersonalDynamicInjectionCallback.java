/*
 * Injects one activity by casting its generated Hilt component to PersonalDynamicInjector and
 * passing the activity to it.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalDynamicActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalDynamicInjectionCallback implements OnContextAvailableListener {
    public final Hilt_PersonalDynamicActivity activity;

    public PersonalDynamicInjectionCallback(Hilt_PersonalDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A set flag means injection already ran, so the callback returns.
        if (activity.injected) {
            return;
        }
        // The flag flips before the inject call; the casts throw unless the component and activity
        // have the expected types.
        activity.injected = true;
        ((PersonalDynamicInjector) activity.generatedComponent())
                .injectPersonalDynamicActivity((PersonalDynamicActivity)activity);
    }
}
