/*
 * Declares one method that takes an InputDialog whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.dialog;

public interface InputDialog_GeneratedInjector {
  void injectInputDialog(InputDialog inputDialog);
}
