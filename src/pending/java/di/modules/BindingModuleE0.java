package di.modules;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module installed in sb.d_2 that declares no bindings.
 */
@Module
@InstallIn({sb.d_2.class})
public abstract class BindingModuleE0 {

}
