/*
 * Activity-component entry point: SingleVideoPlayContextListener casts the activity's component to
 * this type and calls the method, and Hilt's generated body fills the activity's injected members.
 */
package app.player.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = SingleVideoPlayActivity.class
)
@GeneratedEntryPoint
public interface SingleVideoPlayInjector {
    void injectSingleVideoPlayActivity(SingleVideoPlayActivity singleVideoPlayActivity);
}
