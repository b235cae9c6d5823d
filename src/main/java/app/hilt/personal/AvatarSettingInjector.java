/*
 * Hilt entry point installed in ActivityComponent for AvatarSettingActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AvatarSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AvatarSettingInjector {
  /**
   * AvatarSettingInjectionCallback invokes this with the activity cast to AvatarSettingActivity.
   */
  void injectAvatarSettingActivity(AvatarSettingActivity activity);
}
