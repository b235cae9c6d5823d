/*
 * Drives Hilt injection for one activity through the EditIntroductionInjector entry point that its
 * generated component must implement.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_EditIntroductionActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class EditIntroductionInjectionCallback implements OnContextAvailableListener {
    public final Hilt_EditIntroductionActivity activity;

    public EditIntroductionInjectionCallback(Hilt_EditIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Any callback after the first finds the flag set and returns early.
        if (activity.injected) {
            return;
        }
        // Marking before injecting keeps a repeated callback from injecting twice; the casts throw
        // on a mismatched component or activity.
        activity.injected = true;
        ((EditIntroductionInjector) activity.generatedComponent())
                .injectEditIntroductionActivity((EditIntroductionActivity)activity);
    }
}
