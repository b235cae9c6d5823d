package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by ActivitySubcomponent, so fragment components are built from an activity component.
 */
@Module(subcomponents = {FragmentSubcomponent.class})
@DisableInstallInCheck
public interface FragmentModule {
}
