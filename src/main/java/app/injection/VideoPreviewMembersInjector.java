/*
 * OnContextAvailableListener for a Hilt_VideoPreviewActivity: once a context is available it casts
 * the activity's component to VideoPreviewEntryPoint and injects the activity, which must be a
 * VideoPreviewActivity or the cast throws.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.shortvideo.activity.Hilt_VideoPreviewActivity;
import jr.yaodian.shortvideo.activity.VideoPreviewActivity;

public class VideoPreviewMembersInjector implements OnContextAvailableListener {
  public final Hilt_VideoPreviewActivity activity;

  public VideoPreviewMembersInjector(Hilt_VideoPreviewActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((VideoPreviewEntryPoint) activity.generatedComponent()).injectVideoPreviewActivity((VideoPreviewActivity) activity);
    }
  }
}
