/*
 * Fragment-component entry point; HiltMyHelpLikeCollectionFragment.inject casts its generated
 * component to it and calls inject once per fragment.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MyHelpLikeCollectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyHelpLikeCollectionFragmentEntryPoint
{
    void inject(MyHelpLikeCollectionFragment fragment);
}
