package di.modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt module installed in ActivityRetainedComponent that declares no providers.
 */
@Module
@InstallIn({ActivityRetainedComponent.class})
public final class KindnessViewModelKeyModule {

}
