package jr.yaodian.tv.ui.rural.activity;

public interface RuralActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given RuralActivity instance.
   */
  void injectRuralActivity(RuralActivity ruralActivity);
}
