package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = AvatarSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface AvatarSettingInjector {
  /**
   * Fills the injected fields of the given AvatarSettingActivity.
   */
  void injectAvatarSettingActivity(AvatarSettingActivity activity);
}
