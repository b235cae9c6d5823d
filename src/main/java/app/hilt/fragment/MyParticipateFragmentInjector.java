/*
 * Hilt entry point on the fragment component whose inject method fills the injected fields of a
 * MyParticipateFragment passed to it.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MyParticipateFragment.class
)
public interface MyParticipateFragmentInjector {
   void inject(MyParticipateFragment fragment);
}
