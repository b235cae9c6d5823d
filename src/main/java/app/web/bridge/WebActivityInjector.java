/*
 * Context-available listener that member-injects the web activity through its Hilt entry point the
 * first time a context becomes available.
 */
package app.web.bridge;

import android.content.Context;

import jr.yaodian.tv.ui.web.BaseWebActivity;
import jr.yaodian.tv.ui.web.Hilt_BaseWebActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WebActivityInjector implements OnContextAvailableListener {
  public final Hilt_BaseWebActivity activity;

  public WebActivityInjector(Hilt_BaseWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_BaseWebActivity activity = this.activity;
    if (!activity.injected) {
      // The activity's flag is set before injecting so repeated context callbacks skip it; the
      // cast requires a BaseWebActivity.
      activity.injected = true;
      ((WebActivityEntryPoint) activity.generatedComponent()).injectActivity((BaseWebActivity) activity);
    }
  }
}
