/*
 * Binds Context to the Application, so anything in the activity-retained graph that asks for a
 * Context receives one that lives as long as the process rather than any single activity.
 */
package app.callbacks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import android.app.Application;
import android.content.Context;
import dagger.Provides;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Provides the Context (the Application) in ActivityRetainedComponent.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AppProvidersModule {
    @Provides
    static Context provideContext(Application application) {
        return application;
    }
}
