/*
 * Declares one method, injectLoginActivity, which takes the LoginActivity to inject into.
 */
package jr.yaodian.tv.ui.login.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
