/*
 * Injects LiveSplashActivity's members the first time its context becomes available, by casting
 * the activity's component to LiveSplashEntryPoint and calling injectLiveSplash.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveSplashActivity;
import jr.yaodian.live.activity.LiveSplashActivity;

public class LiveSplashMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveSplashActivity, or the cast below throws a ClassCastException.
   */
  public final Hilt_LiveSplashActivity activity;

  public LiveSplashMembersInjector(Hilt_LiveSplashActivity activity) {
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
    LiveSplashEntryPoint liveSplashEntryPoint = (LiveSplashEntryPoint) activity.generatedComponent();
    LiveSplashActivity liveSplashActivity = (LiveSplashActivity) activity;
    liveSplashEntryPoint.injectLiveSplash(liveSplashActivity);
  }
}
