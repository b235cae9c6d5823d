/*
 * Exposes the typed views of the live room screen and the bindable view model that the concrete
 * binding reads. The constructor receives every view the layout maps, in the order the subclass
 * passes them, but stores only the ones declared as fields here. ivTag, the bottom-button,
 * network-state and watch-list layouts, tvNetworkState and viewNetworkPoint are received and not
 * kept.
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

import jr.yaodian.live.vm.LiveFragmentViewModel;
import jr.yaodian.live.widget.LiveChatView;

public abstract class LiveRoomFragmentBaseBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setVariable under variable id 29; executeBindings reads watchCount,
   * liveEntity and clickCommand from it.
   */
  @Bindable
  public LiveFragmentViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LiveChatView liveChatView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView recyclerViewWatch;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * The subclass passes bindings entries by position, so reordering these parameters would pair
   * views with the wrong fields, without a compile error wherever the types match.
   */
  public LiveRoomFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivOne, ImageView ivFive, ImageView ivFour,
      ImageView ivThree, ImageView ivTwo, ImageView ivTag, LiveChatView liveChatView,
      LinearLayout llBottomBtn, LinearLayout llTag, LinearLayout llNetworkState,
      LinearLayout llWatchList, RecyclerView recyclerViewWatch, TextView tvFavorite,
      TextView tvHotCount, TextView tvName, TextView tvNetworkState, TextView tvRoomNum,
      TextView tvRoomTitle, View viewNetworkPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivOne = ivOne;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.liveChatView = liveChatView;
    this.llTag = llTag;
    this.recyclerViewWatch = recyclerViewWatch;
    this.tvFavorite = tvFavorite;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }
}
