/*
 * Holds one activity and, on inject, hands it to the AliRecordInjector view of its generated
 * component; the context argument is ignored.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity;
import jr.yaodian.shortvideo.activity.Hilt_AliShortVideoRecordActivity;

/**
 * Injects the AliShortVideoRecordActivity through its entry point, once.
 */
public class AliShortVideoRecordInjector implements ActivityContextListener {

    public final Hilt_AliShortVideoRecordActivity activity;

    public AliShortVideoRecordInjector(Hilt_AliShortVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inject(Context context) {
        Hilt_AliShortVideoRecordActivity activity = this.activity;
        // An activity already marked injected is left alone, so repeat calls are harmless.
        if (activity.injected) {
            return;
        }
        // Marking first means a nested inject during injection also returns early.
        activity.injected = true;

        ((AliRecordInjector) activity.generatedComponent()).injectAliShortVideoRecordActivity((AliShortVideoRecordActivity) activity);
    }
}
