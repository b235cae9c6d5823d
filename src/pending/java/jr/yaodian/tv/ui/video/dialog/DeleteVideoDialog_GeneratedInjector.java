/*
 * Declares one method that takes a DeleteVideoDialog whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.dialog;

public interface DeleteVideoDialog_GeneratedInjector {
  void injectDeleteVideoDialog(DeleteVideoDialog deleteVideoDialog);
}
