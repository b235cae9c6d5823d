/*
 * Injects one activity through the EditNameInjector entry point on its generated Hilt component,
 * guarded by the activity's injected flag.
 */
package app.hilt.personal;

import android.content.Context;

import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import jr.yaodian.tv.ui.personal.activity.Hilt_EditNameActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public class EditNameInjectionCallback implements OnContextAvailableListener {
    public final Hilt_EditNameActivity activity;

    public EditNameInjectionCallback(Hilt_EditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Already injected activities are left alone.
        if (activity.injected) {
            return;
        }
        // The flag flips first; the casts fail unless the component implements EditNameInjector
        // and the activity is an EditNameActivity.
        activity.injected = true;
        ((EditNameInjector) activity.generatedComponent())
                .injectEditNameActivity((EditNameActivity)activity);
    }
}
