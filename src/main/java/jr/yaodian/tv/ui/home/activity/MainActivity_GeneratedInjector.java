/*
 * Declares a single method for injecting members into a MainActivity; it carries no Hilt
 * annotations.
 */
package jr.yaodian.tv.ui.home.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
