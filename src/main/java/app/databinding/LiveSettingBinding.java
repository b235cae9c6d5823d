/*
 * Base binding for a live settings panel. A subclass passes all mapped views, and only the
 * settings and mirror icons are exposed. A bindable LiveSettingViewModel field holds the model
 * whose click command is bound to the settings icon.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.vm.LiveSettingViewModel;

public abstract class LiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView mirrorIcon;

  @Bindable
  public LiveSettingViewModel mViewModel;

  public LiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClarity, FrameLayout flComments, FrameLayout flMirror, ImageView settingIcon,
      ImageView ivMirror, TextView tvClarity, TextView tvLiveFunction, TextView tvTitle,
      TextView tvViewFunction, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingIcon = settingIcon;
    // Argument order is fixed: LiveSettingBindingImpl passes bindings[1] as settingIcon and
    // bindings[6] as ivMirror.
    this.mirrorIcon = ivMirror;
  }
}
