/*
 * Holds typed references to the views of the view_easier_text_dialog layout plus a bindable
 * EasierTextViewModel, and provides static factories that inflate that layout or bind an existing
 * view hierarchy to it. The concrete subclass fills the view fields in the constructor and
 * implements setEasierTextViewModel. Callers get instances through inflate or bind, not the
 * constructor. Factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads, which call inflateInternal or bind with the
 * view_easier_text_dialog layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.EasierTextViewModel;
import jr.yaodian.tv.live.widget.EditTextWithDel;

/**
 * Abstract because the concrete subclass decides which mapped view goes into each field and how
 * the view model is applied to the views.
 */
public abstract class ViewEasierTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithDel firstInput;

  @NonNull
  public final EditTextWithDel secondInput;

  @NonNull
  public final EditTextWithDel thirdInput;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  /**
   * Last view model given to setEasierTextViewModel; it stays null until then, and the concrete
   * setter writes it before queuing a rebind.
   */
  @Bindable
  public EasierTextViewModel mEasierTextViewModel;

  /**
   * Each view argument is stored as-is in its matching final field; _localFieldCount goes to
   * ViewDataBinding and is zero from the concrete subclass, which observes no fields.
   */
  public ViewEasierTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel firstInput, EditTextWithDel secondInput, EditTextWithDel thirdInput,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      ProgressBar progressBar, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel,
      TextView eighthLabel, TextView ninthLabel, TextView tenthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.progressBar = progressBar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
  }

  /**
   * Implementations store the model in mEasierTextViewModel and request a rebind; null is
   * accepted, and the next pass then hands a null command to the click adapters.
   */
  public abstract void setEasierTextViewModel(@Nullable EasierTextViewModel easierTextViewModel);

  /**
   * Reads the field directly, so it reflects the latest setter call even before executeBindings
   * has run.
   */
  @Nullable
  public EasierTextViewModel getEasierTextViewModel() {
    return mEasierTextViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewEasierTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEasierTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from view_easier_text_dialog, because the lookup is keyed by that layout
   * id.
   */
  public static ViewEasierTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here or in the two-argument variant, where inflateInternal ties
   * the layout id to this binding type.
   */
  @NonNull
  @Deprecated
  public static ViewEasierTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEasierTextDialogBinding>inflateInternal(inflater, R.layout.view_easier_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEasierTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<ViewEasierTextDialogBinding>inflateInternal(inflater, R.layout.view_easier_text_dialog, null, false, component);
  }

  @Deprecated
  public static ViewEasierTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEasierTextDialogBinding)bind(component, view, R.layout.view_easier_text_dialog);
  }
}
