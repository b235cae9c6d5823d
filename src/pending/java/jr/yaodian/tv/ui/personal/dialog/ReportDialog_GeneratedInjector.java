/*
 * Declares one method that injects the members of a ReportDialog.
 */
package jr.yaodian.tv.ui.personal.dialog;

public interface ReportDialog_GeneratedInjector {
  void injectReportDialog(ReportDialog reportDialog);
}
