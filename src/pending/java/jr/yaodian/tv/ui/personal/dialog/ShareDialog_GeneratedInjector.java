/*
 * Declares one method that injects the members of a ShareDialog.
 */
package jr.yaodian.tv.ui.personal.dialog;

public interface ShareDialog_GeneratedInjector {
  void injectShareDialog(ShareDialog shareDialog);
}
