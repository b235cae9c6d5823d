/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveListActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveListActivity;

/** @see jr.yaodian.live.activity.LiveListActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveListActivity.class)
@GeneratedEntryPoint
public interface LiveListEntryPoint {
  /**
   * LiveListMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectLiveList(LiveListActivity liveListActivity);
}
