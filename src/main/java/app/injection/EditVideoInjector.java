/*
 * inject ignores its context argument, checks the activity's injected flag, then casts the
 * generated component to EditVideoEntryPoint and injects the activity through it.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.shortvideo.activity.Hilt_EditVideoActivity;

/**
 * Injects the EditVideoActivity through its entry point, once.
 */
public class EditVideoInjector implements ActivityContextListener {

    public final Hilt_EditVideoActivity activity;

    public EditVideoInjector(Hilt_EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inject(Context context) {
        Hilt_EditVideoActivity activity = this.activity;
        // Once the flag is set, later calls return without touching the component.
        if (activity.injected) {
            return;
        }
        // Set before injecting, so an inject call made while injection runs returns early.
        activity.injected = true;

        ((EditVideoEntryPoint) activity.generatedComponent()).injectEditVideoActivity((EditVideoActivity) activity);
    }
}
