/*
 * Hilt entry point in the activity component; the activity's component implements it, so
 * injectReleaseAllActivity sets the given ReleaseAllActivity's injected members.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ReleaseAllActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReleaseAllActivity.class)
@GeneratedEntryPoint
public interface ReleaseAllInjector {
  void injectReleaseAllActivity(ReleaseAllActivity releaseAllActivity);
}
