package le;

import dagger.hilt.InstallIn;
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
@InstallIn(sb.a_2.class)
public interface MainActivityEntryPoint {
    /**
     * Fills the injected fields of MainActivity; installed in sb.a_2.
     */
    void injectMainActivity(MainActivity activity);
}
