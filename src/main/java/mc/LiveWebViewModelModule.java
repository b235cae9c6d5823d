/*
 * Empty Hilt module in the activity-retained component; it contributes no bindings.
 */
package mc;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class LiveWebViewModelModule {
}
