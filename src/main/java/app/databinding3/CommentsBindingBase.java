/*
 * Holds the ten view references of the video comments layout for a generated subclass and creates
 * bindings for that layout. Every static factory ends in one of two library entry points with the
 * layout id view_video_comments: inflateInternal builds a new view tree, and bind wraps views that
 * already exist. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Only the constructor assigns the view fields, which are
 * final.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The abstract binding of layout view_video_comments: the views and variables its VideoCommentsBinding binds.
 */
public abstract class CommentsBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * subclass watches. The views arrive already found, in this parameter order, so a subclass must
   * pass its mapped array slots in exactly this order.
   */
  protected CommentsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout constContent, ConstraintLayout contentLayout, ImageView headerIcon, ImageView iconView, RecyclerView recyclerComments, SmartRefreshLayout smart, TextView tvCommentsCount, TextView countView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.constContent = constContent;
    this.contentLayout = contentLayout;
    this.headerIcon = headerIcon;
    this.iconView = iconView;
    this.recyclerComments = recyclerComments;
    this.smart = smart;
    this.tvCommentsCount = tvCommentsCount;
    this.countView = countView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CommentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both overloads inflate the same layout and differ
    // only in the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so a null root inflates the layout without a
    // parent.
    return ViewDataBinding.<CommentsBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_video_comments, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null root and false, so the caller must add the returned
    // root view to a parent itself.
    return ViewDataBinding.<CommentsBindingBase>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_video_comments, null, false, component);
  }

  public static CommentsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding mapper returns this type for view_video_comments, so view must
    // come from that layout.
    return (CommentsBindingBase) bind(component, view, jr.yaodian.shortvideo.R.layout.view_video_comments);
  }
}
