package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = OtherInfoNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface OtherInfoNewInjector {
  /**
   * Fills the injected fields of the given OtherInfoNewActivity.
   */
  void injectOtherInfoNewActivity(OtherInfoNewActivity activity);
}
