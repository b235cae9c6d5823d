/*
 * Member-injection method for OtherReleaseFragment, implemented by Hilt's fragment component and
 * called with the fragment to populate its injected fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.OtherReleaseFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = OtherReleaseFragment.class
)
public interface OtherReleaseFragmentInjector {
   void inject(OtherReleaseFragment fragment);
}
