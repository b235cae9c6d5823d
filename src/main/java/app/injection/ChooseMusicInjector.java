/*
 * Hilt entry point in the activity component; the activity's component implements it, so
 * injectChooseMusicActivity fills the injected members of the ChooseMusicActivity it receives.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ChooseMusicActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChooseMusicActivity.class)
@GeneratedEntryPoint
public interface ChooseMusicInjector {
  void injectChooseMusicActivity(ChooseMusicActivity chooseMusicActivity);
}
