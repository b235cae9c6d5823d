/*
 * Declares one method, injectVerificationCodeActivity, which takes the VerificationCodeActivity to
 * inject into.
 */
package jr.yaodian.tv.ui.login.activity;

public interface VerificationCodeActivity_GeneratedInjector {
  void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity);
}
