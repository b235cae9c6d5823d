/*
 * Declares one method that injects the members of an EditNameActivity.
 */
package jr.yaodian.tv.ui.personal.activity;

public interface EditNameActivity_GeneratedInjector {
  void injectEditNameActivity(EditNameActivity editNameActivity);
}
