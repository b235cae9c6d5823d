/*
 * Declares one method that injects the members of an OtherInfoActivity.
 */
package jr.yaodian.tv.ui.personal.activity;

public interface OtherInfoActivity_GeneratedInjector {
  void injectOtherInfoActivity(OtherInfoActivity otherInfoActivity);
}
