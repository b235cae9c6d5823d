/*
 * Declares a Hilt entry point, installed in the fragment component, whose method injects members
 * into a HomeSearchRuralFragment instance.
 */
package jr.yaodian.tv.ui.home.fragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSearchRuralFragment_GeneratedInjector {
  void injectHomeSearchRuralFragment(HomeSearchRuralFragment homeSearchRuralFragment);
}
