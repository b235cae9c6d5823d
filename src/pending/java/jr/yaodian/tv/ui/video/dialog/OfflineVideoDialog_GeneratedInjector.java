/*
 * Declares one method that takes an OfflineVideoDialog whose members are to be injected.
 */
package jr.yaodian.tv.ui.video.dialog;

public interface OfflineVideoDialog_GeneratedInjector {
  void injectOfflineVideoDialog(OfflineVideoDialog offlineVideoDialog);
}
