/*
 * Hilt entry point installed in the activity component; the activity's component implements it,
 * and injectReleaseAllDetailActivity fills the injected members of the given
 * ReleaseAllDetailActivity.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReleaseAllDetailActivity.class)
@GeneratedEntryPoint
public interface ReleaseAllDetailInjector {
  void injectReleaseAllDetailActivity(ReleaseAllDetailActivity releaseAllDetailActivity);
}
