/*
 * Hilt entry point installed in the activity component; the activity's component implements it, so
 * calling injectAddMoreOverlyActivity fills the given AddMoreOverlyActivity's injected members.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.AddMoreOverlyActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AddMoreOverlyActivity.class)
@GeneratedEntryPoint
public interface AddMoreOverlyInjector {
  void injectAddMoreOverlyActivity(AddMoreOverlyActivity addMoreOverlyActivity);
}
