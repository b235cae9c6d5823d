/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * PushLiveActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.PushLiveActivity;

/** @see jr.yaodian.live.activity.PushLiveActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PushLiveActivity.class)
@GeneratedEntryPoint
public interface PushLiveEntryPoint {
  /**
   * PushLiveMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectPushLive(PushLiveActivity pushLiveActivity);
}
