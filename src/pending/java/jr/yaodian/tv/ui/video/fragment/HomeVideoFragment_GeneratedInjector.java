/*
 * Declares one method that takes a HomeVideoFragment whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.fragment;

public interface HomeVideoFragment_GeneratedInjector {
  void injectHomeVideoFragment(HomeVideoFragment homeVideoFragment);
}
