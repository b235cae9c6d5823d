package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_my_participate_task_list: the views and variables its CardItemBindingImpl binds.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView ivThird;

  @NonNull
  public final android.view.View view8;

  @NonNull
  public final android.widget.TextView textView102;

  @NonNull
  public final android.widget.TextView textView112;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView53;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView62;

  @NonNull
  public final android.widget.TextView textView122;

  @NonNull
  public final android.widget.TextView textView92;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivThird, android.view.View view8, android.widget.TextView textView102, android.widget.TextView textView112, android.widget.TextView textView7, android.widget.TextView textView53, android.widget.TextView textView3, android.widget.TextView textView62, android.widget.TextView textView122, android.widget.TextView textView92, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.ivThird = ivThird;
    this.view8 = view8;
    this.textView102 = textView102;
    this.textView112 = textView112;
    this.textView7 = textView7;
    this.textView53 = textView53;
    this.textView3 = textView3;
    this.textView62 = textView62;
    this.textView122 = textView122;
    this.textView92 = textView92;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_participate_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_participate_task_list, null, false, component);
  }

  public static CardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardItemBinding) bind(component, view, jr.yaodian.tv.R.layout.item_my_participate_task_list);
  }
}
