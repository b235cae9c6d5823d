/*
 * Member-injection entry point installed in Hilt's fragment component; calling inject on the
 * component fills a MyReleaseDynamicFragment's injected fields.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MyReleaseDynamicFragment.class
)
public interface MyReleaseDynamicFragmentInjector {
   void inject(MyReleaseDynamicFragment fragment);
}
