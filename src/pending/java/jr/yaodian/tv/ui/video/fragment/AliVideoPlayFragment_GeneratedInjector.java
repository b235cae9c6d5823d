/*
 * Declares one method that takes an AliVideoPlayFragment whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.fragment;

public interface AliVideoPlayFragment_GeneratedInjector {
  void injectAliVideoPlayFragment(AliVideoPlayFragment aliVideoPlayFragment);
}
