/*
 * Entry point that Hilt installs in the activity component; the activity's component implements
 * it, and calling injectAliShortVideoRecordActivity populates the injected members of the given
 * AliShortVideoRecordActivity.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AliShortVideoRecordActivity.class)
@GeneratedEntryPoint
public interface AliRecordInjector {
  void injectAliShortVideoRecordActivity(AliShortVideoRecordActivity aliShortVideoRecordActivity);
}
