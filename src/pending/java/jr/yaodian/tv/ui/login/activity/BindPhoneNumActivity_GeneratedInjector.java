/*
 * Declares one method, injectBindPhoneNumActivity, which takes the BindPhoneNumActivity to inject
 * into.
 */
package jr.yaodian.tv.ui.login.activity;

public interface BindPhoneNumActivity_GeneratedInjector {
  void injectBindPhoneNumActivity(BindPhoneNumActivity bindPhoneNumActivity);
}
