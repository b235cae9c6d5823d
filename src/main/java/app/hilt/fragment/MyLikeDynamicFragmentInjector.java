/*
 * Declares the member-injection method that Hilt's fragment component implements for
 * MyLikeDynamicFragment, so code holding that component can fill the fragment's injected fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MyLikeDynamicFragment.class
)
public interface MyLikeDynamicFragmentInjector {
   void inject(MyLikeDynamicFragment fragment);
}
