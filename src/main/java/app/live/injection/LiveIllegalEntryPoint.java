/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveIllegalActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveIllegalActivity;

/** @see jr.yaodian.live.activity.LiveIllegalActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveIllegalActivity.class)
@GeneratedEntryPoint
public interface LiveIllegalEntryPoint {
  /**
   * LiveIllegalMembersInjector calls this after casting the activity's component to this
   * interface.
   */
  void injectLiveIllegal(LiveIllegalActivity liveIllegalActivity);
}
