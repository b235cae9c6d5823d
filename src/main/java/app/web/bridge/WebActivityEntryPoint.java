/*
 * Hilt entry point installed in the activity component, through which the activity injector
 * performs member injection on a BaseWebActivity.
 */
package app.web.bridge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.web.BaseWebActivity;

@OriginatingElement(topLevelClass = BaseWebActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebActivityEntryPoint {
  void injectActivity(BaseWebActivity unsafeActivity);
}
