/*
 * Holds ten final view handles for item_other_release_task_list and the static factories that
 * create a binding for that layout. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward to inflateInternal with the layout id. The bind overloads
 * go through ViewDataBinding.bind and cast the result. Each handle is assigned once in the
 * protected constructor, so a subclass must pass the views in that constructor's parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_other_release_task_list: the views and variables its CardInfoBinding binds.
 */
public abstract class CardInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCover;

  /**
   * statusIcon is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusIcon;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView joinNumText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView taskLabelText;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView titleText;

  /**
   * Each parameter is stored in the field of the same name. Seven of them are TextViews, so
   * swapping two of them still compiles but binds the wrong views.
   */
  protected CardInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView rootLayout, ConstraintLayout container, ImageView ivCover, View statusIcon, TextView introText, TextView joinNumText, TextView statusText, TextView taskLabelText, TextView textView122, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.ivCover = ivCover;
    this.statusIcon = statusIcon;
    this.introText = introText;
    this.joinNumText = joinNumText;
    this.statusText = statusText;
    this.taskLabelText = taskLabelText;
    this.textView122 = textView122;
    this.titleText = titleText;
  }

  @NonNull
  public static CardInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the four-argument overload as the single place that
    // names the layout for the attached case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInfoBindingBase>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_other_release_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static CardInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for callers that attach it
    // themselves.
    return ViewDataBinding.<CardInfoBindingBase>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_other_release_task_list, null, false, component);
  }

  public static CardInfoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) helper is used, and the cast requires that the
    // view was inflated from item_other_release_task_list.
    return (CardInfoBindingBase) bind(component, view, jr.yaodian.tv.R.layout.item_other_release_task_list);
  }
}
