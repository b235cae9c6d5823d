/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveBlackActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveBlackActivity;

/** @see jr.yaodian.live.activity.LiveBlackActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveBlackActivity.class)
@GeneratedEntryPoint
public interface LiveBlackEntryPoint {
  /**
   * LiveBlackMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectLiveBlack(LiveBlackActivity liveBlackActivity);
}
