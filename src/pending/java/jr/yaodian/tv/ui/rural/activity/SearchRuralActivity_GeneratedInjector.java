package jr.yaodian.tv.ui.rural.activity;

public interface SearchRuralActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given SearchRuralActivity instance.
   */
  void injectSearchRuralActivity(SearchRuralActivity searchRuralActivity);
}
