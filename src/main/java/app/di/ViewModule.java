/*
 * Makes ViewSubcomponent a child of ActivitySubcomponent, which includes this module, and binds
 * Hilt's ViewComponentBuilder to its builder.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ViewSubcomponent.class})
@DisableInstallInCheck
public interface ViewModule {
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
}
