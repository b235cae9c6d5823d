/*
 * Declares how Hilt injects fields into a ChooseBackgroundFragment. The interface joins the
 * fragment component, and that component's inject method fills the fragment's fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import jr.yaodian.tv.ui.personal.fragment.ChooseBackgroundFragment;

@OriginatingElement(
    topLevelClass = ChooseBackgroundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseBackgroundFragmentEntryPoint
{
    void inject(ChooseBackgroundFragment fragment);
}
