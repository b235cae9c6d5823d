/*
 * Declares one method, injectLoginOtherActivity, which takes the LoginOtherActivity to inject
 * into.
 */
package jr.yaodian.tv.ui.login.activity;

public interface LoginOtherActivity_GeneratedInjector {
  void injectLoginOtherActivity(LoginOtherActivity loginOtherActivity);
}
