/*
 * Data-binding holder for the dialog_video_comments layout, exposing its close image, its comments
 * RecyclerView and its comment-count text view as final fields. Static factories either inflate
 * that layout or bind an existing view tree. All of them route through ViewDataBinding with the
 * same layout id, and the short overloads just supply DataBindingUtil's default component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;

public abstract class DialogVideoCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final TextView tvCommentsCount;

  /**
   * Each field is final and set once from a view that a subclass has already found in the inflated
   * tree; _localFieldCount is passed up for the base class's observable tracking.
   */
  protected DialogVideoCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerComments, TextView tvCommentsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerComments = recyclerComments;
    this.tvCommentsCount = tvCommentsCount;
  }

  @NonNull
  public static DialogVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater, ViewGroup, boolean)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<DialogVideoCommentsBinding>inflateInternal(inflater, R.layout.dialog_video_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogVideoCommentsBinding>inflateInternal(inflater, R.layout.dialog_video_comments, null, false, component);
  }

  @NonNull
  public static DialogVideoCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #bind(View)} if possible.
   */
  @Deprecated
  @NonNull
  public static DialogVideoCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an already inflated view tree instead of inflating a new one; the view must come
    // from dialog_video_comments for the cast to hold.
    return (DialogVideoCommentsBinding)bind(component, view, R.layout.dialog_video_comments);
  }
}
