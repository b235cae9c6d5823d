/*
 * Makes ActivitySubcomponent a child of ActivityRetainedSubcomponent, which includes this module,
 * and binds Hilt's ActivityComponentBuilder to its builder.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ActivitySubcomponent.class})
@DisableInstallInCheck
public interface ActivityModule {
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
}
