package le;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.activity.ReleaseActivity;

/**
 * 生成的代码，无需关注
 */
@OriginatingElement(
    topLevelClass = ReleaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReleaseActivityEntryPoint {
    /**
     * Fills the injected fields of ReleaseActivity; installed in ActivityComponent.
     */
    void injectReleaseActivity(ReleaseActivity activity);
}
