/*
 * Declares one method that injects the members of a PersonalFragment.
 */
package jr.yaodian.tv.ui.personal.fragment;

public interface PersonalFragment_GeneratedInjector {
  void injectPersonalFragment(PersonalFragment personalFragment);
}
