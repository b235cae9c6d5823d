/*
 * Declares the Hilt entry point that a FragmentComponent uses to inject the dependencies of an
 * AboutFragment instance.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutFragmentInjector {
  void inject(AboutFragment fragment);
}
