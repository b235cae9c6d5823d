/*
 * Injects PushLiveActivity's members the first time its context becomes available, by casting the
 * activity's component to PushLiveEntryPoint and calling injectPushLive.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_PushLiveActivity;
import jr.yaodian.live.activity.PushLiveActivity;

public class PushLiveMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a PushLiveActivity, or the cast below throws.
   */
  public final Hilt_PushLiveActivity activity;

  public PushLiveMembersInjector(Hilt_PushLiveActivity activity) {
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
    PushLiveEntryPoint pushLiveEntryPoint = (PushLiveEntryPoint) activity.generatedComponent();
    PushLiveActivity pushLiveActivity = (PushLiveActivity) activity;
    pushLiveEntryPoint.injectPushLive(pushLiveActivity);
  }
}
