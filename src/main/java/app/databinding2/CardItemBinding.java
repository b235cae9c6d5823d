/*
 * Declares thirteen final view handles for item_my_participate_task_list plus inflate and bind
 * factories. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate, so only the component-taking overloads call the library: inflateInternal for inflate
 * and ViewDataBinding.bind for bind, whose result is cast to this type. A concrete subclass must
 * pass the views to the protected constructor in its parameter order.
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
 * The abstract binding of layout item_my_participate_task_list: the views and variables its CardItemBindingImpl binds.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * extraView is a plain View, not a TextView or ImageView, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView textView112;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvJoinNum;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTaskLabel;

  @NonNull
  public final android.widget.TextView tvTaskType;

  @NonNull
  public final android.widget.TextView tvSubAction;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivCover, android.view.View extraView, android.widget.TextView tvAction, android.widget.TextView textView112, android.widget.TextView tvIntro, android.widget.TextView tvJoinNum, android.widget.TextView tvStatus, android.widget.TextView tvTaskLabel, android.widget.TextView tvTaskType, android.widget.TextView tvSubAction, android.widget.TextView tvTitle) {
    // super runs first. The thirteen assignments then copy each parameter into its same-named
    // field, and because final fields can be set only here, the handles never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.ivCover = ivCover;
    this.extraView = extraView;
    this.tvAction = tvAction;
    this.textView112 = textView112;
    this.tvIntro = tvIntro;
    this.tvJoinNum = tvJoinNum;
    this.tvStatus = tvStatus;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskType = tvTaskType;
    this.tvSubAction = tvSubAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is supplied here, so the four-argument overload alone names the
    // layout id for the attached case.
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
    // This inflates with no parent and attachToRoot false, so the caller gets a detached root to
    // add itself.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_participate_task_list, null, false, component);
  }

  public static CardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view belongs to a binding made for item_my_participate_task_list.
    return (CardItemBinding) bind(component, view, jr.yaodian.tv.R.layout.item_my_participate_task_list);
  }
}
