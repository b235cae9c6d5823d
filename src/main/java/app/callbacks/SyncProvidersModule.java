package app.callbacks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to ActivityRetainedComponent.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SyncProvidersModule {
}
