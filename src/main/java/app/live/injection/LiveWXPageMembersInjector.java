/*
 * Gives a LiveWXPageActivity its injected members on the first context-available callback; later
 * callbacks find the injected flag already true and do nothing.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.weex.Hilt_LiveWXPageActivity;
import jr.yaodian.live.weex.LiveWXPageActivity;

public class LiveWXPageMembersInjector implements OnContextAvailableListener {
  public final Hilt_LiveWXPageActivity activity;

  public LiveWXPageMembersInjector(Hilt_LiveWXPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // This cast succeeds only if the activity's component implements LiveWXPageEntryPoint;
    // otherwise it throws ClassCastException.
    LiveWXPageEntryPoint liveWXPageEntryPoint = (LiveWXPageEntryPoint) activity.generatedComponent();
    LiveWXPageActivity liveWXPageActivity = (LiveWXPageActivity) activity;
    liveWXPageEntryPoint.injectLiveWXPage(liveWXPageActivity);
  }
}
