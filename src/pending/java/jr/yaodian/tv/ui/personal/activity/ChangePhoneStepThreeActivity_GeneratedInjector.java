/*
 * Declares one method that injects the members of a ChangePhoneStepThreeActivity.
 */
package jr.yaodian.tv.ui.personal.activity;

public interface ChangePhoneStepThreeActivity_GeneratedInjector {
  void injectChangePhoneStepThreeActivity(
      ChangePhoneStepThreeActivity changePhoneStepThreeActivity);
}
