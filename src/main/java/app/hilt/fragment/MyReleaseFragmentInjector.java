/*
 * Declares inject for MyReleaseFragment on Hilt's fragment component, letting code holding the
 * component populate that fragment's injected fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MyReleaseFragment.class
)
public interface MyReleaseFragmentInjector {
   void inject(MyReleaseFragment fragment);
}
