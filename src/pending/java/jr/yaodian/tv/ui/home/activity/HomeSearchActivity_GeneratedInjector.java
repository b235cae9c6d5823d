package jr.yaodian.tv.ui.home.activity;

/**
 * A component implementing this fills the injected members of the given HomeSearchActivity.
 */
public interface HomeSearchActivity_GeneratedInjector {
  void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity);
}
