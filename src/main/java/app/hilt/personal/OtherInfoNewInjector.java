/*
 * Hilt entry point installed in ActivityComponent for OtherInfoNewActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = OtherInfoNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtherInfoNewInjector {
  /**
   * OtherInfoNewInjectionCallback reaches this by casting generatedComponent() to this interface.
   */
  void injectOtherInfoNewActivity(OtherInfoNewActivity activity);
}
