/*
 * Hilt entry point in the activity component; the activity's generated component is cast to it to
 * inject a WXPageActivity.
 */
package app.video.listener;

import jr.yaodian.tv.weex.WXPageActivity;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WXPageActivity.class
)
public interface WXPageActivityInjector {
  void injectWXPageActivity(WXPageActivity wXPageActivity);
}
