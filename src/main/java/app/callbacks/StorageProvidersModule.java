/*
 * Opens the Room database on the Application context and scopes it, so everything injected within
 * one activity-retained component shares the same instance.
 */
package app.callbacks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import android.app.Application;
import androidx.room.Room;
import dagger.Provides;
import jr.yaodian.repository.db.AppDatabase;
import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Provides the app's Room database in ActivityRetainedComponent, one per retained activity.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class StorageProvidersModule {
    @Provides
    @ActivityRetainedScoped
    static AppDatabase provideAppDatabase(Application application) {
        // Each instance opens the file named app_database; the name, not the object, decides which
        // database on disk is used.
        return Room.databaseBuilder(application, AppDatabase.class, "app_database")
                .build();
    }
}
