package jr.yaodian.tv.ui.rural.fragment;

public interface RuralFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given RuralFragment instance.
   */
  void injectRuralFragment(RuralFragment ruralFragment);
}
