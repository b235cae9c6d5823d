package jr.yaodian.tv.ui.home.fragment;

/**
 * A component implementing this fills the injected members of the given HomeSearchUserFragment.
 */
public interface HomeSearchUserFragment_GeneratedInjector {
  void injectHomeSearchUserFragment(HomeSearchUserFragment homeSearchUserFragment);
}
