/*
 * Exposes the views of activity_security (a title view, a label, a value text and a clickable
 * panel) together with a bindable SecurityViewModel. Inflate and bind overloads create or wrap the
 * binding for R.layout.activity_security, supplying the default component when none is given. The
 * model reaches the views only through the subclass's setSecurity, which schedules the click
 * handlers to be rebound.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.SecurityViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout securityPanel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until setSecurity is called. executeBindings reads it once per pass.
   */
  @Bindable
  public SecurityViewModel mSecurity;

  /**
   * The order is positional (titleLabel, securityPanel, valueText, titleView) and differs from the
   * field declarations. The implementation passes 0 for _localFieldCount, since it has no
   * observable fields.
   */
  public ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, RelativeLayout securityPanel, TextView valueText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.securityPanel = securityPanel;
    this.titleLabel = titleLabel;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, sets bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setSecurity(@Nullable SecurityViewModel security);

  @Nullable
  public SecurityViewModel getSecurity() {
    return mSecurity;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, null, false, component);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot adds the inflated views to it.
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, component);
  }

  public static ActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_security.
    return (ActivitySecurityBinding)bind(component, view, R.layout.activity_security);
  }
}
