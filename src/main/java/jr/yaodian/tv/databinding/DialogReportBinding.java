/*
 * Describes the report dialog layout for data binding. It exposes nine views as final fields,
 * keeps the ReportViewModel the layout reads, and offers static factories that inflate
 * R.layout.dialog_report or bind an existing view of it. Setting the view model is left abstract
 * so an implementation can both store it and mark its bindings dirty. The getter just returns the
 * stored field, which is null until a setter runs. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take it as Object.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.ReportViewModel;

public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constReportAbuse;

  @NonNull
  public final ConstraintLayout constReportAd;

  @NonNull
  public final ConstraintLayout constReportPorn;

  @NonNull
  public final ConstraintLayout constReportRegent;

  @NonNull
  public final ConstraintLayout constReportRumor;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ReportViewModel mReportViewModel;

  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constReportAbuse, ConstraintLayout constReportAd,
      ConstraintLayout constReportPorn, ConstraintLayout constReportRegent,
      ConstraintLayout constReportRumor, FrameLayout root, TextView tvReport, TextView tvTitle,
      View viewLine) {
    // _localFieldCount is the number of observable fields the implementation registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.constReportAbuse = constReportAbuse;
    this.constReportAd = constReportAd;
    this.constReportPorn = constReportPorn;
    this.constReportRegent = constReportRegent;
    this.constReportRumor = constReportRumor;
    this.root = root;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model in mReportViewModel and schedule a rebind so the layout reads
   * the new model.
   */
  public abstract void setReportViewModel(@Nullable ReportViewModel reportViewModel);

  @Nullable
  public ReportViewModel getReportViewModel() {
    return mReportViewModel;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and unattached, leaving placement to the caller.
    return inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for
    // R.layout.dialog_report.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
