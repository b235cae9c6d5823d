/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveEndActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveEndActivity;

/** @see jr.yaodian.live.activity.LiveEndActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveEndActivity.class)
@GeneratedEntryPoint
public interface LiveEndEntryPoint {
  /**
   * LiveEndMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectLiveEnd(LiveEndActivity liveEndActivity);
}
