/*
 * Hilt entry point installed in the activity component; ActivityInjectionListener casts the
 * generated component to it to inject a SmartRefreshNewActivity's fields.
 */
package app.tracking;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.base.SmartRefreshNewActivity;

@OriginatingElement(topLevelClass = SmartRefreshNewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SmartRefreshActivityInjector {
    void inject(SmartRefreshNewActivity activity);
}
