package wc;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The message module's name for the binding of layout dialog_report (its mapper builds this class):
 * the same binding as jr.yaodian.tv.databinding.DialogReportBindingImpl, which does the work (the
 * five report rows kept in step with ReportViewModel, one click command on the rows and the button).
 */
public class DialogReportBindingImpl extends jr.yaodian.tv.databinding.DialogReportBindingImpl {

  public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
