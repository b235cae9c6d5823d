package wc;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import jr.yaodian.tv.ui.personal.vm.ReportViewModel;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.databinding.DialogReportBinding;

/**
 * The binding of layout dialog_report: its views by id, with no variables or expressions.
 */
public class DialogReportBindingImpl extends DialogReportBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.message.R.id.const_report_abuse, 1);
    sViewsWithIds.put(jr.yaodian.message.R.id.const_report_ad, 2);
    sViewsWithIds.put(jr.yaodian.message.R.id.const_report_porn, 3);
    sViewsWithIds.put(jr.yaodian.message.R.id.const_report_regent, 4);
    sViewsWithIds.put(jr.yaodian.message.R.id.const_report_rumor, 5);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_report, 6);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_title, 7);
    sViewsWithIds.put(jr.yaodian.message.R.id.view_line, 8);
  }

  public long mDirtyFlags = -1L;

  public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setReportViewModel(@Nullable ReportViewModel reportViewModel) {
    this.mReportViewModel = reportViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
