/*
 * Declares a Hilt entry point on the activity component; OtherInfoInjectionCallback casts the
 * activity's generated component to this interface and calls it once to fill the activity's
 * fields.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = OtherInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtherInfoInjector {
  /**
   * Fills the injected fields of the given OtherInfoActivity.
   */
  void injectOtherInfoActivity(OtherInfoActivity activity);
}
