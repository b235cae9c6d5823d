/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * LiveSplashActivity receives its injected members.
 */
package app.live.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.activity.LiveSplashActivity;

/** @see jr.yaodian.live.activity.LiveSplashActivity */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LiveSplashActivity.class)
@GeneratedEntryPoint
public interface LiveSplashEntryPoint {
  /**
   * LiveSplashMembersInjector calls this after casting the activity's component to this interface.
   */
  void injectLiveSplash(LiveSplashActivity liveSplashActivity);
}
