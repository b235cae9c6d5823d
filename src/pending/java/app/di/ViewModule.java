package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by ActivitySubcomponent, so these view components see activity bindings but not
 * fragment ones.
 */
@Module(subcomponents = {ViewSubcomponent.class})
@DisableInstallInCheck
public interface ViewModule {
}
