package app.injection;

import app.components.ActivityEntryComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.ShootVideoActivity;

/**
 * Entry point in ActivityEntryComponent through which a ShootVideoActivity receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = ShootVideoActivity.class
)
@InstallIn(ActivityEntryComponent.class)
@GeneratedEntryPoint
public interface ShootVideoEntryPoint {
    void injectShootVideoActivity(ShootVideoActivity target);
}
