/*
 * Hilt entry point installed in ActivityComponent for EditNameActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = EditNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditNameInjector {
  /**
   * EditNameInjectionCallback calls this with the activity cast from its Hilt base class.
   */
  void injectEditNameActivity(EditNameActivity activity);
}
