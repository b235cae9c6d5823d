/*
 * Injects PullLiveActivity's members the first time its context becomes available, by casting the
 * activity's component to PullLiveEntryPoint and calling injectPullLive.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_PullLiveActivity;
import jr.yaodian.live.activity.PullLiveActivity;

public class PullLiveMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a PullLiveActivity, or the cast below throws.
   */
  public final Hilt_PullLiveActivity activity;

  public PullLiveMembersInjector(Hilt_PullLiveActivity activity) {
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
    PullLiveEntryPoint pullLiveEntryPoint = (PullLiveEntryPoint) activity.generatedComponent();
    PullLiveActivity pullLiveActivity = (PullLiveActivity) activity;
    pullLiveEntryPoint.injectPullLive(pullLiveActivity);
  }
}
