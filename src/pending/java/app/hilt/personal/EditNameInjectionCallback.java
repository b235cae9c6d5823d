package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_EditNameActivity;
import b.b_2;

/**
 * Injects the activity once, when its context becomes available.
 */
public class EditNameInjectionCallback implements b_2 {
    public final Hilt_EditNameActivity activity;

    public EditNameInjectionCallback(Hilt_EditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // Injection runs at most once per activity. The flag is set first, so if injection throws,
        // later calls never retry.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((EditNameInjector) activity.generatedComponent())
                .injectEditNameActivity((EditNameActivity)activity);
    }
}
