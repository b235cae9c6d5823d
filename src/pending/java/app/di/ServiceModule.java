package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent2, which makes ServiceSubcomponent a direct child of the root.
 */
@Module(subcomponents = {ServiceSubcomponent.class})
@DisableInstallInCheck
public interface ServiceModule {
}
