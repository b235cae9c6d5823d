/*
 * Exposes the fourteen views of the fragment_videolist layout as public final fields and keeps one
 * bindable VideoListViewModel variable. The static inflate and bind helpers fill in the library's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_videolist to ViewDataBinding. Subclasses supply the views through the
 * constructor and implement setVideoListViewModel. The getter here only reads the backing field.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.home.viewModel.VideoListViewModel;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public abstract class FragmentVideolistBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This is one of two IjkVideoView fields, and both arrive with the same type, so only argument
   * position tells previewVideoView apart from videoView.
   */
  @NonNull
  public final IjkVideoView previewVideoView;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final RecyclerView videoListView;

  @NonNull
  public final BaseImageView coverImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public VideoListViewModel mVideoListViewModel;

  /**
   * Several parameters share a type: two TextViews, two IjkVideoViews and four RelativeLayouts. A
   * subclass that passes them out of order still compiles but wires the wrong views. The order
   * here is not the field order.
   */
  public FragmentVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView titleText, IjkVideoView previewVideoView,
      RelativeLayout emptyLayout, RecyclerView videoListView, RelativeLayout videoContainer,
      IjkVideoView videoView, BaseImageView coverImage, RelativeLayout topPanel,
      Button retryButton, SmartRefreshLayout refreshLayout, View divider,
      RelativeLayout loadingLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.titleText = titleText;
    this.previewVideoView = previewVideoView;
    this.emptyLayout = emptyLayout;
    this.videoListView = videoListView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.topPanel = topPanel;
    this.retryButton = retryButton;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.pager = pager;
  }

  /**
   * Each subclass decides what assigning the model does beyond storing it.
   */
  public abstract void setVideoListViewModel(@Nullable VideoListViewModel videoListViewModel);

  @Nullable
  public VideoListViewModel getVideoListViewModel() {
    return mVideoListViewModel;
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentVideolistBinding>inflateInternal(inflater, R.layout.fragment_videolist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentVideolistBinding>inflateInternal(inflater, R.layout.fragment_videolist, null, false, component);
  }

  @Deprecated
  public static FragmentVideolistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideolistBinding)bind(component, view, R.layout.fragment_videolist);
  }
}
