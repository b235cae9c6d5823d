/*
 * Injects a Hilt activity's fields when its context becomes available, using the injected flag on
 * the activity so injection happens only once.
 */
package app.tracking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.tv.base.Hilt_SmartRefreshNewActivity;
import jr.yaodian.tv.base.SmartRefreshNewActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    
    public final Hilt_SmartRefreshNewActivity activity;
    
    public ActivityInjectionListener(Hilt_SmartRefreshNewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback skips a second inject.
        if (!activity.injected) {
            activity.injected = true;
            ((SmartRefreshActivityInjector) activity.generatedComponent()).inject((SmartRefreshNewActivity) activity);
        }
    }
}
