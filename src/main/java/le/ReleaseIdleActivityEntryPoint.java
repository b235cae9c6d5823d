package le;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity;

/**
 * 生成的代码，无需关注
 */
@OriginatingElement(
    topLevelClass = ReleaseIdleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReleaseIdleActivityEntryPoint {
    /**
     * Fills the injected fields of ReleaseIdleActivity; installed in ActivityComponent.
     */
    void injectReleaseIdleActivity(ReleaseIdleActivity activity);
}
