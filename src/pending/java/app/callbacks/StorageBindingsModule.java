package app.callbacks;

import app.components.BindingsComponent;
import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(BindingsComponent.class)
public abstract class StorageBindingsModule {
}
