/*
 * Makes ViewWithFragmentSubcomponent a child of whichever component includes this module, and
 * binds Hilt's ViewWithFragmentComponentBuilder to its builder.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ViewWithFragmentSubcomponent.class})
@DisableInstallInCheck
public interface ViewWithFragmentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
}
