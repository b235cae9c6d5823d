/*
 * Empty Hilt module installed in the fragment component, contributing no bindings.
 */
package app.web.bridge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public final class WebFragmentHiltModule {
}
