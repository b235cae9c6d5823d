/*
 * Entry point through which the activity component injects SplashActivity; SplashContextListener
 * casts the component to this type to call inject.
 */
package splash.hilt;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.login.activity.SplashActivity;

@OriginatingElement(
        topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
