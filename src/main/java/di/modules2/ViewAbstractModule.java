/*
 * Empty Hilt module installed in ViewModelComponent; it declares no bindings.
 */
package di.modules2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewAbstractModule {

}
