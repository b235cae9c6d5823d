/*
 * Hilt activity injector: when the activity's context becomes available, it casts the generated
 * component to the matching entry point and injects MainActivity's fields.
 */
package le;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.ui.home.activity.Hilt_MainActivity;
import jr.yaodian.tv.ui.home.activity.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {

    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag first makes any repeated callback on this activity a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityEntryPoint) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
