/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LivePlayActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LivePlayActivity;

/** @see LivePlayActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LivePlayActivity.class)
@GeneratedEntryPoint
public interface LivePlayEntryPoint {
  /**
   * LivePlayMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectLivePlay(LivePlayActivity livePlayActivity);
}
