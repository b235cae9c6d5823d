/*
 * Injects a LiveBannedActivity's members once its context is available. The listener checks the
 * activity's injected flag, sets it, and then hands the activity to the activity component through
 * LiveBannedEntryPoint.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveBannedActivity;
import jr.yaodian.live.activity.LiveBannedActivity;

public class LiveBannedMembersInjector implements OnContextAvailableListener {
  public final Hilt_LiveBannedActivity activity;

  public LiveBannedMembersInjector(Hilt_LiveBannedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so any later call returns at the check above.
    activity.injected = true;
    LiveBannedEntryPoint liveBannedEntryPoint = (LiveBannedEntryPoint) activity.generatedComponent();
    LiveBannedActivity liveBannedActivity = (LiveBannedActivity) activity;
    liveBannedEntryPoint.injectLiveBanned(liveBannedActivity);
  }
}
