package jr.yaodian.tv.ui.video.fragment;

/**
 * Fills the injected members of an existing SmallVideoFragment in place.
 */
public interface SmallVideoFragment_GeneratedInjector {
  void injectSmallVideoFragment(SmallVideoFragment smallVideoFragment);
}
