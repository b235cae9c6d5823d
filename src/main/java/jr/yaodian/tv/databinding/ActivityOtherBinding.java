/*
 * Gives typed access to the FrameLayout in activity_other and to its OtherViewMode variable. All
 * inflate and bind overloads pass this layout id to ViewDataBinding's inflateInternal or bind, and
 * use the default binding component when none is supplied. The concrete subclass returned sets
 * frameLayout through this constructor and implements setOther, and getOther reads what that
 * setter stored.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.OtherViewMode;

public abstract class ActivityOtherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Remains null until setOther is called on the concrete binding.
   */
  @Bindable
  public OtherViewMode mOther;

  public ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setOther(@Nullable OtherViewMode other);

  @Nullable
  public OtherViewMode getOther() {
    return mOther;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component together with the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, null, false, bindingComponent);
  }

  public static ActivityOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from activity_other.
    return (ActivityOtherBinding)bind(bindingComponent, view, R.layout.activity_other);
  }
}
