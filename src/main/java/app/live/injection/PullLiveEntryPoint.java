/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * PullLiveActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.PullLiveActivity;

/** @see jr.yaodian.live.activity.PullLiveActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PullLiveActivity.class)
@GeneratedEntryPoint
public interface PullLiveEntryPoint {
  /**
   * PullLiveMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectPullLive(PullLiveActivity pullLiveActivity);
}
