/*
 * Runs Hilt injection for one activity through the PersonalAvatarInjector entry point that its
 * generated component must implement.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.Hilt_PersonalAvatarActivity;
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class PersonalAvatarInjectionCallback implements OnContextAvailableListener {
    public final Hilt_PersonalAvatarActivity activity;

    public PersonalAvatarInjectionCallback(Hilt_PersonalAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Once the flag is true, later callbacks return without injecting again.
        if (activity.injected) {
            return;
        }
        // Set before injecting; the casts throw if the component or activity has another type.
        activity.injected = true;
        ((PersonalAvatarInjector) activity.generatedComponent())
                .injectPersonalAvatarActivity((PersonalAvatarActivity)activity);
    }
}
