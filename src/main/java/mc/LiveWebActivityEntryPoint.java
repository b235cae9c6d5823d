/*
 * Activity-component entry point. LiveWebActivityContextInjector casts the activity's generated
 * component to this type and calls injectLiveWebActivity to fill its injected members.
 */
package mc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.web.LiveWebActivity;

@OriginatingElement(
        topLevelClass = LiveWebActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LiveWebActivityEntryPoint {
    void injectLiveWebActivity(LiveWebActivity activity);
}
