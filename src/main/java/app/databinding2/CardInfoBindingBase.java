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
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView tvTitle;

  protected CardInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout container, ImageView ivThird, View view8, TextView textView7, TextView textView53, TextView textView3, TextView textView83, TextView textView122, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.ivThird = ivThird;
    this.view8 = view8;
    this.textView7 = textView7;
    this.textView53 = textView53;
    this.textView3 = textView3;
    this.textView83 = textView83;
    this.textView122 = textView122;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<CardInfoBindingBase>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_other_release_task_list, null, false, component);
  }

  public static CardInfoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (CardInfoBindingBase) bind(component, view, jr.yaodian.tv.R.layout.item_other_release_task_list);
  }
}
