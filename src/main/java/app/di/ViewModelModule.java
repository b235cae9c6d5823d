/*
 * Makes ViewModelSubcomponent a child of ActivityRetainedSubcomponent and binds Hilt's
 * ViewModelComponentBuilder to its builder. @DisableInstallInCheck allows the missing @InstallIn.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ViewModelSubcomponent.class})
@DisableInstallInCheck
public interface ViewModelModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
}
