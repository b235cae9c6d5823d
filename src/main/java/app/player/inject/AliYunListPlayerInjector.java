/*
 * Activity-component entry point: AliYunListPlayerContextListener casts the activity's component
 * to this type and calls the method, whose Hilt-generated body fills the activity's injected
 * members.
 */
package app.player.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = AliYunListPlayerActivity.class
)
@GeneratedEntryPoint
public interface AliYunListPlayerInjector {
    void injectAliYunListPlayerActivity(AliYunListPlayerActivity aliYunListPlayerActivity);
}
