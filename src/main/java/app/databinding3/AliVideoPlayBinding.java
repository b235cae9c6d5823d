/*
 * Declares the views of the fragment_ali_video_play layout for a concrete subclass to fill: the
 * activity, audit and comment blocks, the follow, like, collect and share controls, the author
 * details and the expandable introduction. There are no variables. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal and the bind overloads wrap a view already
 * inflated from it; each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes it.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.common.widget.expandTextview.ExpandableTextView;

/**
 * The abstract binding of layout fragment_ali_video_play: the views and variables its VideoPlayBinding binds.
 */
public abstract class AliVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constActivity;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout constAudit;

  @NonNull
  public final ConstraintLayout commentsContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView followIcon;

  /**
   * Typed as a TextView despite the iv prefix, so code must treat it as text, not an image.
   */
  @NonNull
  public final TextView ivFollowState;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final LinearLayout llPublicWelfare;

  @NonNull
  public final ScrollView titleScroll;

  @NonNull
  public final TextView tvActivityTip;

  @NonNull
  public final TextView tvAuditTip;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvPublicWelfare;

  @NonNull
  public final TextView regionView;

  /**
   * An ExpandableTextView rather than a plain TextView, so the subclass must pass an instance of
   * that exact class.
   */
  @NonNull
  public final ExpandableTextView tvVideoIntroduction;

  /**
   * Typed only as View, so just View methods are available on these two covers.
   */
  @NonNull
  public final View viewCoverBottom;

  @NonNull
  public final View viewCoverTop;

  @NonNull
  public final ConstraintLayout clAllTopics;

  @NonNull
  public final TextView topicSaohuaTitle;

  /**
   * Thirty-one views, taken in field declaration order; eleven TextViews, seven ImageViews and
   * four ConstraintLayouts share types, so swapped arguments of one type still compile and the
   * order here is the contract with the subclass.
   */
  protected AliVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constActivity, FrameLayout frameContainer, ConstraintLayout constAudit, ConstraintLayout commentsContainer, FrameLayout flContainer, ImageView ivActivity, ImageView ivArrow, ImageView ivAudit, ImageView ivComments, ImageView followIcon, TextView ivFollowState, ImageView likeIcon, ImageView avatarImage, LinearLayout llInfo, LinearLayout likeContainer, LinearLayout llPublicWelfare, ScrollView titleScroll, TextView tvActivityTip, TextView tvAuditTip, TextView collectCount, TextView commentCount, TextView likeCount, TextView shareCount, TextView nameText, TextView tvPublicWelfare, TextView regionView, ExpandableTextView tvVideoIntroduction, View viewCoverBottom, View viewCoverTop, ConstraintLayout clAllTopics, TextView topicSaohuaTitle) {
    // The base constructor runs first and the fields are assigned after it, so nothing inside it
    // can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.constActivity = constActivity;
    this.frameContainer = frameContainer;
    this.constAudit = constAudit;
    this.commentsContainer = commentsContainer;
    this.flContainer = flContainer;
    this.ivActivity = ivActivity;
    this.ivArrow = ivArrow;
    this.ivAudit = ivAudit;
    this.ivComments = ivComments;
    this.followIcon = followIcon;
    this.ivFollowState = ivFollowState;
    this.likeIcon = likeIcon;
    this.avatarImage = avatarImage;
    this.llInfo = llInfo;
    this.likeContainer = likeContainer;
    this.llPublicWelfare = llPublicWelfare;
    this.titleScroll = titleScroll;
    this.tvActivityTip = tvActivityTip;
    this.tvAuditTip = tvAuditTip;
    this.collectCount = collectCount;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.shareCount = shareCount;
    this.nameText = nameText;
    this.tvPublicWelfare = tvPublicWelfare;
    this.regionView = regionView;
    this.tvVideoIntroduction = tvVideoIntroduction;
    this.viewCoverBottom = viewCoverBottom;
    this.viewCoverTop = viewCoverTop;
    this.clAllTopics = clAllTopics;
    this.topicSaohuaTitle = topicSaohuaTitle;
  }

  @NonNull
  public static AliVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<AliVideoPlayBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.fragment_ali_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static AliVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated without layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<AliVideoPlayBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.fragment_ali_video_play, null, false, component);
  }

  public static AliVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AliVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding mapper for the binding of fragment_ali_video_play; the cast to
    // AliVideoPlayBinding assumes the view came from that layout.
    return (AliVideoPlayBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.fragment_ali_video_play);
  }
}
