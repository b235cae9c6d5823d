/*
 * Injects one activity's dependencies by casting its generated component to AvatarSettingInjector
 * and calling the matching inject method.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_AvatarSettingActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class AvatarSettingInjectionCallback implements OnContextAvailableListener {
    public final Hilt_AvatarSettingActivity activity;

    public AvatarSettingInjectionCallback(Hilt_AvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Skips all work once the shared injected flag is true.
        if (activity.injected) {
            return;
        }
        // The flag is set before the casts, which throw if the component or activity has another
        // type.
        activity.injected = true;
        ((AvatarSettingInjector) activity.generatedComponent())
                .injectAvatarSettingActivity((AvatarSettingActivity)activity);
    }
}
