/*
 * Hilt entry point in ActivityComponent, tied to EditVideoActivity. Its single method injects that
 * activity's members, and EditVideoInjector reaches it by casting the activity's generated
 * component.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.activity.EditVideoActivity;

@OriginatingElement(
    topLevelClass = EditVideoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EditVideoEntryPoint {
    void injectEditVideoActivity(EditVideoActivity target);
}
