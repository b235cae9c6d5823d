/*
 * OnContextAvailableListener for a Hilt_ShootVideoActivity: when a context is available it casts
 * the activity's component to ShootVideoEntryPoint and injects the activity, which must be a
 * ShootVideoActivity or the cast throws.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.shortvideo.activity.Hilt_ShootVideoActivity;
import jr.yaodian.shortvideo.activity.ShootVideoActivity;

public class ShootVideoMembersInjector implements OnContextAvailableListener {
  public final Hilt_ShootVideoActivity activity;

  public ShootVideoMembersInjector(Hilt_ShootVideoActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((ShootVideoEntryPoint) activity.generatedComponent()).injectShootVideoActivity((ShootVideoActivity) activity);
    }
  }
}
