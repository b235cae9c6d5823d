package le;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.activity.ContactServiceActivity;

/**
 * 生成的代码，无需关注
 */
@OriginatingElement(
    topLevelClass = ContactServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactServiceActivityEntryPoint {
    /**
     * Fills the injected fields of the given activity; installed in ActivityComponent.
     */
    void injectContactServiceActivity(ContactServiceActivity activity);
}
