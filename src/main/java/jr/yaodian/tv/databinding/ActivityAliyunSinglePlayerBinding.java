/*
 * Abstract binding for the activity_aliyun_single_player layout. It exposes the back image and the
 * video ViewPager2 as fields and holds one bindable AliYunPlayerViewModel variable. Instances come
 * from the inflate or bind overloads, all of which end at the same layout resource, while the Impl
 * subclass supplies the setter and the actual view updates.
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
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;

public abstract class ActivityAliyunSinglePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPageVideo;

  /**
   * Stays null until setAliPlayer runs. The getter returns this field as is, and the Impl setter
   * also marks the bindings dirty so the back button's click command follows the new model.
   */
  @Bindable
  protected AliYunPlayerViewModel mAliPlayer;

  protected ActivityAliyunSinglePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ViewPager2 viewPageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPageVideo = viewPageVideo;
  }

  public abstract void setAliPlayer(@Nullable AliYunPlayerViewModel aliPlayer);

  @Nullable
  public AliYunPlayerViewModel getAliPlayer() {
    return mAliPlayer;
  }

  /**
   * Uses the default binding component. The deprecated overloads let the caller pass one
   * explicitly instead.
   */
  @NonNull
  public static ActivityAliyunSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliyunSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aliyun_single_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityAliyunSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliyunSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aliyun_single_player, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAliyunSinglePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliyunSinglePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really comes from activity_aliyun_single_player, so the
    // framework builds this binding type for it.
    return (ActivityAliyunSinglePlayerBinding)bind(component, view, R.layout.activity_aliyun_single_player);
  }
}
