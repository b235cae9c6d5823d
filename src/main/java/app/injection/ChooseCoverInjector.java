/*
 * Hilt entry point in the activity component: the activity's component implements it, and
 * injectChooseCoverActivity sets the injected members of the ChooseCoverActivity passed in.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChooseCoverActivity.class)
@GeneratedEntryPoint
public interface ChooseCoverInjector {
  void injectChooseCoverActivity(ChooseCoverActivity chooseCoverActivity);
}
