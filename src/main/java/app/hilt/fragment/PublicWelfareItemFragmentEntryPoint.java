/*
 * Declares how Hilt injects a PublicWelfareItemFragment. The interface joins the fragment
 * component, whose inject method fills the given fragment's fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import jr.yaodian.tv.ui.personal.fragment.PublicWelfareItemFragment;

@OriginatingElement(
    topLevelClass = PublicWelfareItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PublicWelfareItemFragmentEntryPoint
{
    void inject(PublicWelfareItemFragment fragment);
}
