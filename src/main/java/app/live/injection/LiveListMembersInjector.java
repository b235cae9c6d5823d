/*
 * Injects LiveListActivity's members the first time its context becomes available, by casting the
 * activity's component to LiveListEntryPoint and calling injectLiveList.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveListActivity;
import jr.yaodian.live.activity.LiveListActivity;

public class LiveListMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveListActivity, or the cast below throws.
   */
  public final Hilt_LiveListActivity activity;

  public LiveListMembersInjector(Hilt_LiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Later context callbacks return here, so injection runs at most once per activity instance.
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a callback that arrives during injection also returns
    // early.
    activity.injected = true;
    LiveListEntryPoint liveListEntryPoint = (LiveListEntryPoint) activity.generatedComponent();
    LiveListActivity liveListActivity = (LiveListActivity) activity;
    liveListEntryPoint.injectLiveList(liveListActivity);
  }
}
