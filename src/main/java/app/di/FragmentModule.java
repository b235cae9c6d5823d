/*
 * Makes FragmentSubcomponent a child of ActivitySubcomponent, which includes this module, and
 * binds Hilt's FragmentComponentBuilder to its builder.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {FragmentSubcomponent.class})
@DisableInstallInCheck
public interface FragmentModule {
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
}
