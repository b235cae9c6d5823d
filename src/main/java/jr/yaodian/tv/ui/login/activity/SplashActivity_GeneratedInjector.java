/*
 * Declares one method, injectSplashActivity, which takes the SplashActivity to inject into.
 */
package jr.yaodian.tv.ui.login.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
