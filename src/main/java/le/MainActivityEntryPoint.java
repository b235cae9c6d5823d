package le;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.activity.MainActivity;

/**
 * 生成的代码，无需关注
 */
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityEntryPoint {
    /**
     * Fills the injected fields of MainActivity; installed in the activity component.
     */
    void injectMainActivity(MainActivity activity);
}
