/*
 * Declares a single method for injecting members into a HomeFragment; it carries no Hilt
 * annotations.
 */
package jr.yaodian.tv.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
