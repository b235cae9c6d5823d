/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveSettingActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveSettingActivity;

/** @see jr.yaodian.live.activity.LiveSettingActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveSettingActivity.class)
@GeneratedEntryPoint
public interface LiveSettingEntryPoint {
  /**
   * LiveSettingMembersInjector calls this after casting the activity's component to this
   * interface.
   */
  void injectLiveSetting(LiveSettingActivity liveSettingActivity);
}
