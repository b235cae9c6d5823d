package jr.yaodian.tv.ui.rural.fragment;

public interface RuralMembersFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given RuralMembersFragment instance.
   */
  void injectRuralMembersFragment(RuralMembersFragment ruralMembersFragment);
}
