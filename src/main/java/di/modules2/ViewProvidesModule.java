/*
 * Empty Hilt module installed in ActivityRetainedComponent; it has no provider methods.
 */
package di.modules2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ViewProvidesModule {

}
