/*
 * Hilt entry point in the activity component; the activity's component implements it, and
 * injectNearLocationActivity fills the given NearLocationActivity's injected members.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.NearLocationActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NearLocationActivity.class)
@GeneratedEntryPoint
public interface NearLocationInjector {
  void injectNearLocationActivity(NearLocationActivity nearLocationActivity);
}
