/*
 * Declares one method that injects the members of an EditPersonalInfoActivity.
 */
package jr.yaodian.tv.ui.personal.activity;

public interface EditPersonalInfoActivity_GeneratedInjector {
  void injectEditPersonalInfoActivity(EditPersonalInfoActivity editPersonalInfoActivity);
}
