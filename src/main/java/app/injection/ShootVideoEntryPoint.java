package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ShootVideoActivity;

/**
 * Entry point in ActivityComponent through which a ShootVideoActivity receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = ShootVideoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShootVideoEntryPoint {
    void injectShootVideoActivity(ShootVideoActivity target);
}
