/*
 * Declares the twelve view fields of item_my_release_task_list and the static inflate and bind
 * entry points for that layout. Each overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete binding created there fills the
 * fields once through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * The abstract binding of layout item_my_release_task_list: the views and variables its ItemMyReleaseTaskListBindingImpl binds.
 */
public abstract class ItemMyReleaseTaskListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView topLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * extraView is typed as a plain View, so callers need a cast to use any widget-specific method.
   */
  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvJoinNum;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView textView95;

  @NonNull
  public final android.widget.TextView tvTaskLabel;

  @NonNull
  public final android.widget.TextView tvTaskType;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive by position, and eight TextViews sit side by side from tvAction to tvTitle.
   * Swapping any two of them compiles but shows text in the wrong view.
   */
  protected ItemMyReleaseTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView topLayout, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivCover, android.view.View extraView, android.widget.TextView tvAction, android.widget.TextView tvIntro, android.widget.TextView tvJoinNum, android.widget.TextView tvStatus, android.widget.TextView textView95, android.widget.TextView tvTaskLabel, android.widget.TextView tvTaskType, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.container = container;
    this.ivCover = ivCover;
    this.extraView = extraView;
    this.tvAction = tvAction;
    this.tvIntro = tvIntro;
    this.tvJoinNum = tvJoinNum;
    this.tvStatus = tvStatus;
    this.textView95 = textView95;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskType = tvTaskType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyReleaseTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was installed for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReleaseTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root still
    // supplies the layout params.
    return ViewDataBinding.<ItemMyReleaseTaskListBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_release_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReleaseTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReleaseTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemMyReleaseTaskListBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_release_task_list, null, false, component);
  }

  public static ItemMyReleaseTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReleaseTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that already exists. The cast holds only for views inflated from
    // item_my_release_task_list.
    return (ItemMyReleaseTaskListBinding) bind(component, view, jr.yaodian.tv.R.layout.item_my_release_task_list);
  }
}
