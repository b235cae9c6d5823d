package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by FragmentSubcomponent as its only module.
 */
@Module(subcomponents = {ViewWithFragmentSubcomponent.class})
@DisableInstallInCheck
public interface ViewWithFragmentModule {
}
