/*
 * Hilt entry point in the fragment component exposing inject for OtherReleaseDynamicFragment,
 * which fills the injected fields of the instance passed in.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.OtherReleaseDynamicFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = OtherReleaseDynamicFragment.class
)
public interface OtherReleaseDynamicFragmentInjector {
   void inject(OtherReleaseDynamicFragment fragment);
}
