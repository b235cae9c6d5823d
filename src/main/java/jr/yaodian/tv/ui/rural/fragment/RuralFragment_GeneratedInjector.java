/*
 * Hilt entry point in the fragment component whose single method injects members into a
 * RuralFragment.
 */
package jr.yaodian.tv.ui.rural.fragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RuralFragment_GeneratedInjector {
  void injectRuralFragment(RuralFragment ruralFragment);
}
