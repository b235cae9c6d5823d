package jr.yaodian.tv.ui.home.fragment;

/**
 * A component implementing this fills the injected members of the given HomeSearchRuralFragment.
 */
public interface HomeSearchRuralFragment_GeneratedInjector {
  void injectHomeSearchRuralFragment(HomeSearchRuralFragment homeSearchRuralFragment);
}
