/*
 * Entry point in the activity component that the activity's component implements; calling
 * injectReleaseVideoActivity fills the injected members of the given ReleaseVideoActivity.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ReleaseVideoActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReleaseVideoActivity.class)
@GeneratedEntryPoint
public interface ReleaseVideoInjector {
  void injectReleaseVideoActivity(ReleaseVideoActivity releaseVideoActivity);
}
