/*
 * Gives typed access to the view_share_live layout: five CheckBoxes and a title TextView, all
 * final and supplied once by the constructor, plus the bindable ShareLiveView variable. Each
 * static inflate or bind overload resolves to the library's inflateInternal or bind with the
 * view_share_live layout id. The overloads without a component argument supply the default one.
 * The concrete subclass decides what setShareLiveView does, and getShareLiveView just returns the
 * stored field.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.share.view.ShareLiveView;

public abstract class ViewShareLiveBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFifth;

  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxFourth;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a value is stored; getShareLiveView returns this reference as is.
   */
  @Bindable
  public ShareLiveView mShareLiveView;

  /**
   * Parameters run fifth, first, fourth, second and third check box, then the title, so callers
   * must pass the views in exactly that position.
   */
  public ViewShareLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFifth, CheckBox checkBoxFirst, CheckBox checkBoxFourth, CheckBox checkBoxSecond,
      CheckBox checkBoxThird, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFifth = checkBoxFifth;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.titleText = titleText;
  }

  public abstract void setShareLiveView(@Nullable ShareLiveView shareLiveView);

  @Nullable
  public ShareLiveView getShareLiveView() {
    return mShareLiveView;
  }

  @NonNull
  public static ViewShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent and parent are handed to the library unchanged, together with the
    // view_share_live layout id.
    return ViewDataBinding.<ViewShareLiveBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_share_live, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewShareLiveBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_share_live, null, false, component);
  }

  public static ViewShareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_share_live.
    return (ViewShareLiveBinding)bind(component, view, jr.yaodian.tv.R.layout.view_share_live);
  }
}
