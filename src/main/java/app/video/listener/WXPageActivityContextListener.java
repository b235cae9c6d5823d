/*
 * Context-available callback that injects a Hilt_WXPageActivity the first time its context is
 * ready. It sets the activity's injected flag and then casts the generated component to
 * WXPageActivityInjector. Later callbacks see the flag and do nothing. The target must actually be
 * a WXPageActivity.
 */
package app.video.listener;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.tv.weex.Hilt_WXPageActivity;
import jr.yaodian.tv.weex.WXPageActivity;

public class WXPageActivityContextListener implements OnContextAvailableListener {
  public final jr.yaodian.tv.weex.Hilt_WXPageActivity activity;

  public WXPageActivityContextListener(jr.yaodian.tv.weex.Hilt_WXPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(android.content.Context context) {
    Hilt_WXPageActivity target = activity;
    if (!target.injected) {
      target.injected = true;
      ((WXPageActivityInjector) target.generatedComponent()).injectWXPageActivity((WXPageActivity) target);
    }
  }
}
