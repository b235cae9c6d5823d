/*
 * Abstract binding for the activity_bind_phone_num layout. It exposes the phone input widget, the
 * close icon, the bind title and the send-code text, and holds one LoginOtherViewModel variable.
 * The inflate and bind overloads all resolve to the same layout id, and the Impl subclass provides
 * the setter together with the two-way phone text binding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.login.vm.LoginOtherViewModel;
import jr.yaodian.tv.ui.login.widget.LoginEditPhoneView;

public abstract class ActivityBindPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final LoginEditPhoneView editPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Null until setBindPhoneViewModel is called. While it is null, the Impl shows no phone text and
   * keeps send-code disabled.
   */
  @Bindable
  protected LoginOtherViewModel mBindPhoneViewModel;

  protected ActivityBindPhoneNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginEditPhoneView editPhone, ImageView ivClose,
      TextView tvBindPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.ivClose = ivClose;
    this.tvBindPhone = tvBindPhone;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implemented by the Impl, which also flags the click commands and the mobile LiveData for
   * rebinding.
   */
  public abstract void setBindPhoneViewModel(@Nullable LoginOtherViewModel bindPhoneViewModel);

  @Nullable
  public LoginOtherViewModel getBindPhoneViewModel() {
    return mBindPhoneViewModel;
  }

  /**
   * Delegates to the deprecated four-argument form with the default component, so both paths
   * inflate activity_bind_phone_num.
   */
  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_num, root, attachToRoot, component);
  }

  /**
   * Creates a detached root with no parent, which the caller must attach, for example as an
   * activity content view.
   */
  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone_num, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityBindPhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bind_phone_num, so the framework
    // returns this binding type.
    return (ActivityBindPhoneNumBinding)bind(component, view, R.layout.activity_bind_phone_num);
  }
}
