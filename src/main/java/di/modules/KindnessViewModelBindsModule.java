package di.modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt module installed in ViewModelComponent that declares no bindings.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class KindnessViewModelBindsModule {

}
