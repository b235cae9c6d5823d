package le;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.activity.ServiceCenterActivity;

/**
 * 生成的代码，无需关注
 */
@OriginatingElement(
    topLevelClass = ServiceCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceCenterActivityEntryPoint {
    /**
     * Fills the injected fields of ServiceCenterActivity; installed in ActivityComponent.
     */
    void injectServiceCenterActivity(ServiceCenterActivity activity);
}
