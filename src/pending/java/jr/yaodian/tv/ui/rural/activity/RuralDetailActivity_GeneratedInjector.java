package jr.yaodian.tv.ui.rural.activity;

public interface RuralDetailActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given RuralDetailActivity instance.
   */
  void injectRuralDetailActivity(RuralDetailActivity ruralDetailActivity);
}
