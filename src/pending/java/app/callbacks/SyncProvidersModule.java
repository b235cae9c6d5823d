package app.callbacks;

import app.components.ProvidersComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to ProvidersComponent.
 */
@Module
@InstallIn(ProvidersComponent.class)
public final class SyncProvidersModule {
}
