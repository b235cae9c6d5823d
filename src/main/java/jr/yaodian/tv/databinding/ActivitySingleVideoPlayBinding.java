/*
 * Declares the typed handle for the activity_single_video_play layout. It exposes the fragment
 * container and back-arrow views as final fields and holds the player view model that the concrete
 * subclass binds. Every inflate overload ends in inflateInternal with that layout id, and bind()
 * casts the binding found for an already inflated view, so callers receive a fully wired subclass
 * instance rather than this abstract type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;

public abstract class ActivitySingleVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bindable slot read by getAliPlayer; only the concrete setter writes it and schedules the
   * rebind that uses it.
   */
  @Bindable
  protected AliYunPlayerViewModel mAliPlayer;

  protected ActivitySingleVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
  }

  public abstract void setAliPlayer(@Nullable AliYunPlayerViewModel aliPlayer);

  @Nullable
  public AliYunPlayerViewModel getAliPlayer() {
    return mAliPlayer;
  }

  @NonNull
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default component and delegate to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleVideoPlayBinding>inflateInternal(inflater, R.layout.activity_single_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleVideoPlayBinding>inflateInternal(inflater, R.layout.activity_single_video_play, null, false, component);
  }

  public static ActivitySingleVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the layout id, so this cast relies on view having been inflated
    // from activity_single_video_play.
    return (ActivitySingleVideoPlayBinding)bind(component, view, R.layout.activity_single_video_play);
  }
}
