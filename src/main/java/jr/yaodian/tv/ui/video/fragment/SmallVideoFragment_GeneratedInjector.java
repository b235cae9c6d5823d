/*
 * Hilt entry point installed in the fragment component, declaring the single method through which
 * a SmallVideoFragment receives its injected members.
 */
package jr.yaodian.tv.ui.video.fragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SmallVideoFragment_GeneratedInjector {
  void injectSmallVideoFragment(SmallVideoFragment smallVideoFragment);
}
