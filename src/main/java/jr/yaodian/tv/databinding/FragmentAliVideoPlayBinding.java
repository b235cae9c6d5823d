/*
 * Data-binding holder for the fragment_ali_video_play layout. It gives direct access to the
 * layout's container, its comment, like, report, share, avatar and delete images, text views for
 * counts and author details, and a view stub for the comments area. Beyond the view fields it
 * carries one bindable variable, an AliVideoPlayViewModel, whose setter is left abstract for the
 * concrete binding. Static factories inflate the layout or bind an existing tree through
 * ViewDataBinding with the same layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.AliVideoPlayViewModel;

public abstract class FragmentAliVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constComments;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoAvatar;

  @NonNull
  public final ImageView ivVideoDelete;

  /**
   * The comments stub is lazy: until it is inflated through the proxy, its inflated root and
   * binding are not available, so code reaching into the comments area must check or inflate it
   * first.
   */
  @NonNull
  public final ViewStubProxy stubComments;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvVideoIntroduction;

  @Bindable
  protected AliVideoPlayViewModel mAliVideoPlayViewModel;

  protected FragmentAliVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constComments, FrameLayout flContainer, ImageView ivComment,
      ImageView ivComments, ImageView ivLike, ImageView ivReport, ImageView ivShare,
      ImageView ivVideoAvatar, ImageView ivVideoDelete, ViewStubProxy stubComments,
      TextView tvAddress, TextView tvCommentCount, TextView tvFollow, TextView tvLikeCount,
      TextView tvName, TextView tvOffline, TextView tvReport, TextView tvShareCount,
      TextView tvVideoIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constComments = constComments;
    this.flContainer = flContainer;
    this.ivComment = ivComment;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivVideoAvatar = ivVideoAvatar;
    this.ivVideoDelete = ivVideoDelete;
    this.stubComments = stubComments;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvReport = tvReport;
    this.tvShareCount = tvShareCount;
    this.tvVideoIntroduction = tvVideoIntroduction;
  }

  /**
   * Left abstract so the concrete binding created at inflate time decides how a new model is
   * applied to the views.
   */
  public abstract void setAliVideoPlayViewModel(AliVideoPlayViewModel aliVideoPlayViewModel);

  /**
   * Returns the stored field directly, so the result is null before the setter has run.
   */
  public AliVideoPlayViewModel getAliVideoPlayViewModel() {
    return mAliVideoPlayViewModel;
  }

  @NonNull
  public static FragmentAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater, ViewGroup, boolean)} if possible.
   */
  @Deprecated
  @NonNull
  public static FragmentAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding for this layout id; with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentAliVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_ali_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #inflate(LayoutInflater)} if possible.
   */
  @Deprecated
  @NonNull
  public static FragmentAliVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAliVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_ali_video_play, null, false, component);
  }

  @NonNull
  public static FragmentAliVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other variant {@link #bind(View)} if possible.
   */
  @Deprecated
  @NonNull
  public static FragmentAliVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated fragment_ali_video_play
    // layout.
    return (FragmentAliVideoPlayBinding)bind(component, view, R.layout.fragment_ali_video_play);
  }
}
