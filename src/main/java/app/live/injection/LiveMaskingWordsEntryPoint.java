/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveMaskingWordsActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveMaskingWordsActivity;

/** @see LiveMaskingWordsActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveMaskingWordsActivity.class)
@GeneratedEntryPoint
public interface LiveMaskingWordsEntryPoint {
  /**
   * LiveMaskingWordsMembersInjector calls this after casting the activity's component to this
   * interface.
   */
  void injectLiveMaskingWords(LiveMaskingWordsActivity liveMaskingWordsActivity);
}
