/*
 * Binds Hilt's ActivityRetainedComponentBuilder to ActivityRetainedSubcomponent.Builder and makes
 * that subcomponent a child of whichever component includes this module.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ActivityRetainedSubcomponent.class})
@DisableInstallInCheck
public interface ActivityRetainedModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
}
