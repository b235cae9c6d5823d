/*
 * Hilt entry point installed in ActivityComponent for EditIntroductionActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = EditIntroductionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditIntroductionInjector {
  /**
   * Called by EditIntroductionInjectionCallback after it casts the generated component to this
   * interface.
   */
  void injectEditIntroductionActivity(EditIntroductionActivity activity);
}
