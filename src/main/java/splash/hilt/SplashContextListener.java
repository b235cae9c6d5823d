/*
 * Injects SplashActivity when its context becomes available, using the activity's injected flag so
 * injection runs at most once per instance.
 */
package splash.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.tv.ui.login.activity.Hilt_SplashActivity;
import jr.yaodian.tv.ui.login.activity.SplashActivity;

public class SplashContextListener implements OnContextAvailableListener {

    public final Hilt_SplashActivity activity;

    public SplashContextListener(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_SplashActivity hiltActivity = activity;
        // The flag is set before inject runs, so a repeated context callback does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((SplashActivityInjector) hiltActivity.generatedComponent()).inject((SplashActivity) hiltActivity);
        }
    }
}
