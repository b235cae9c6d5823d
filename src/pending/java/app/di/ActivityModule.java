package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ActivitySubcomponent.class})
@DisableInstallInCheck
public interface ActivityModule {
}
