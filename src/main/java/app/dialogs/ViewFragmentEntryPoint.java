/*
 * Hilt entry point in the fragment component that injects the members of a ViewFragment.
 */
package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = ViewFragment.class )
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewFragmentEntryPoint {
  void injectViewFragment(ViewFragment viewFragment);
}
