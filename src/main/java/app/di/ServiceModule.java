package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent, which makes ServiceSubcomponent a direct child of the root.
 */
@Module(subcomponents = {ServiceSubcomponent.class})
@DisableInstallInCheck
public interface ServiceModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
}
