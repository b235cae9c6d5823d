/*
 * Performs Hilt injection for one activity by casting its generated component to
 * EditPersonalInfoInjector and passing the activity in.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_EditPersonalInfoActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class EditPersonalInfoInjectionCallback implements OnContextAvailableListener {
    public final Hilt_EditPersonalInfoActivity activity;

    public EditPersonalInfoInjectionCallback(Hilt_EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // An injected flag already set ends the callback, so injection happens at most once here.
        if (activity.injected) {
            return;
        }
        // Set before the inject call; both casts throw if the component or activity is of another
        // type.
        activity.injected = true;
        ((EditPersonalInfoInjector) activity.generatedComponent())
                .injectEditPersonalInfoActivity((EditPersonalInfoActivity)activity);
    }
}
