/*
 * Declares the channelView field and the @Bindable channel view model slot for the
 * activity_channel layout, plus the static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones. Those inflate
 * activity_channel through inflateInternal, or look up the binding of a view that is already
 * inflated. A subclass must implement setChannelTab, the only abstract method.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.home.viewModel.ChannelViewModel;
import jr.yaodian.tv.widget.channel.ChannelView;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final ChannelView channelView;

  /**
   * Read back by getChannelTab; it stays null until setChannelTab stores a view model.
   */
  @Bindable
  public ChannelViewModel mChannelTab;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * ChannelView is stored as passed.
   */
  public ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChannelView channelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelView = channelView;
  }

  public abstract void setChannelTab(@Nullable ChannelViewModel channelTab);

  @Nullable
  public ChannelViewModel getChannelTab() {
    return mChannelTab;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the activity_channel layout id, so the cast succeeds only for a
    // view inflated from that layout.
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
