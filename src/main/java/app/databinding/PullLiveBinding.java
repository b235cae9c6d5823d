/*
 * Abstract binding for a live screen layout. It declares public final fields for every view it
 * receives: the root ConstraintLayout, a series of image views, a LiveChatView, a LivePlayerView,
 * four linear layouts, a RecyclerView and several text views. It also declares a bindable view
 * model field. A subclass looks the views up and passes them to the constructor, which stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.live.vm.PullLiveViewModel;
import jr.yaodian.live.widget.LiveChatView;
import jr.yaodian.live.widget.LivePlayerView;

public abstract class PullLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LiveChatView chatView;

  @NonNull
  public final LivePlayerView playerView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewers;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  public PullLiveViewModel mViewModel;

  /**
   * Views must be passed in exactly this parameter order. Many share a type, such as the eight
   * ImageViews, so a swapped argument compiles and stores the wrong view in a field.
   */
  public PullLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivBack, ImageView ivShare, ImageView ivMore,
      ImageView ivMic, ImageView ivCamera, ImageView ivFlash, ImageView ivBeauty,
      ImageView ivSwitch, LiveChatView chatView, LivePlayerView playerView, LinearLayout llTop,
      LinearLayout llBottom, LinearLayout llLeft, LinearLayout llRight, RecyclerView recyclerView,
      TextView tvTitle, TextView tvViewers, TextView tvStatus, TextView tvWatermark,
      TextView tvNotice) {
    // Each argument is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.ivMic = ivMic;
    this.ivCamera = ivCamera;
    this.ivFlash = ivFlash;
    this.ivBeauty = ivBeauty;
    this.ivSwitch = ivSwitch;
    this.chatView = chatView;
    this.playerView = playerView;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvViewers = tvViewers;
    this.tvStatus = tvStatus;
    this.tvWatermark = tvWatermark;
    this.tvNotice = tvNotice;
  }
}
