/*
 * No bindings; installing it in ViewModelComponent adds nothing.
 */
package app.callbacks;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class StorageBindingsModule {
}
