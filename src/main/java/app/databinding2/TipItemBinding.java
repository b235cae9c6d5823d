/*
 * Declares the views and the tip variable of the dialog_home_tips layout as a binding that a
 * concrete subclass completes. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it;
 * each overload without a component argument passes DataBindingUtil.getDefaultComponent() and
 * delegates to the one that takes it. A subclass hands its located views to the protected
 * constructor and must implement setTip.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_home_tips: the views and variables its TipItemBindingImpl binds.
 */
public abstract class TipItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the subclass must resolve
   * all ten views before calling it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout42;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView pageIndicator;

  @NonNull
  public final android.widget.TextView prevButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View dismissArea;

  @NonNull
  public final android.view.View dividerNumber;

  /** The tip shown (variable 64). */
  @Nullable
  protected jr.yaodian.repository.model.user.Tip tip;

  /**
   * Returns the field directly; it starts as null.
   */
  @Nullable
  public jr.yaodian.repository.model.user.Tip getTip() {
    return tip;
  }

  /**
   * Left to the subclass; getTip only reports a value if the implementation writes the tip field.
   */
  public abstract void setTip(@Nullable jr.yaodian.repository.model.user.Tip tip);

  /**
   * Arguments are positional and several share a type (five TextViews, two Views, two
   * ConstraintLayouts), so swapping two of them still compiles but attaches the wrong view to a
   * field.
   */
  protected TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout42, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView closeButton, android.widget.TextView nextButton, android.widget.TextView pageIndicator, android.widget.TextView prevButton, android.widget.TextView titleText, android.widget.TextView tvTitle, android.view.View dismissArea, android.view.View dividerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout42 = constraintLayout42;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.prevButton = prevButton;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
    this.dismissArea = dismissArea;
    this.dividerNumber = dividerNumber;
  }

  @NonNull
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipItemBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dialog_home_tips, root, attachToRoot, component);
  }

  @NonNull
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TipItemBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dialog_home_tips, null, false, component);
  }

  public static TipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding mapper producing a TipItemBinding for dialog_home_tips,
    // so the view must come from that layout.
    return (TipItemBinding) bind(component, view, jr.yaodian.tv.R.layout.dialog_home_tips);
  }
}
