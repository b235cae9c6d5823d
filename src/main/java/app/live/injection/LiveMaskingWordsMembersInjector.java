/*
 * Injects LiveMaskingWordsActivity's members the first time its context becomes available, by
 * casting the activity's component to LiveMaskingWordsEntryPoint and calling
 * injectLiveMaskingWords with the same activity.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveMaskingWordsActivity;
import jr.yaodian.live.activity.LiveMaskingWordsActivity;

public class LiveMaskingWordsMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveMaskingWordsActivity, or the cast below throws a ClassCastException.
   */
  public final Hilt_LiveMaskingWordsActivity activity;

  public LiveMaskingWordsMembersInjector(Hilt_LiveMaskingWordsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Later context callbacks return here, so injection runs at most once per activity instance.
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a callback that arrives during injection also returns
    // early instead of injecting twice.
    activity.injected = true;
    LiveMaskingWordsEntryPoint liveMaskingWordsEntryPoint = (LiveMaskingWordsEntryPoint) activity.generatedComponent();
    LiveMaskingWordsActivity liveMaskingWordsActivity = (LiveMaskingWordsActivity) activity;
    liveMaskingWordsEntryPoint.injectLiveMaskingWords(liveMaskingWordsActivity);
  }
}
