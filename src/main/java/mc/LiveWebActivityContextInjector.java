/*
 * Performs Hilt member injection on the live web activity when a Context first becomes available
 * to it. The activity's injected flag means a repeated callback does not inject it again.
 */
package mc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.live.web.Hilt_LiveWebActivity;
import jr.yaodian.live.web.LiveWebActivity;

public class LiveWebActivityContextInjector implements OnContextAvailableListener {
    public final Hilt_LiveWebActivity activity;

    public LiveWebActivityContextInjector(Hilt_LiveWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_LiveWebActivity activity = this.activity;
        // Inject the activity only once, when its context first becomes available.
        if (!activity.injected) {
            // The flag is set before the call, so any later callback finds it true and skips
            // injection.
            activity.injected = true;
            ((LiveWebActivityEntryPoint) activity.generatedComponent()).injectLiveWebActivity((LiveWebActivity) activity);
        }
    }
}
