/*
 * Gives a typed handle on the activity_pay_web layout: its TitleView, its IBridgeWebView and a
 * PayViewModel variable. The static inflate and bind overloads reduce to
 * ViewDataBinding.inflateInternal or bind with this layout id, and supply DataBindingUtil's
 * default component when none is given. The subclass returned assigns the view fields through this
 * constructor and implements setPayViewModel, whose stored value getPayViewModel returns.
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
import jr.yaodian.tv.personal.topupcenter.viewmodel.PayViewModel;
import jr.yaodian.tv.web.IBridgeWebView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final IBridgeWebView webView;

  /**
   * Null until setPayViewModel runs on the concrete binding.
   */
  @Bindable
  public PayViewModel mPayViewModel;

  public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, IBridgeWebView webView) {
    // The views are already located by the subclass, so these final fields are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);

  @Nullable
  public PayViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPayWebBinding>inflateInternal(inflater, R.layout.activity_pay_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPayWebBinding>inflateInternal(inflater, R.layout.activity_pay_web, null, false, bindingComponent);
  }

  public static ActivityPayWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view whose layout is activity_pay_web.
    return (ActivityPayWebBinding)bind(bindingComponent, view, R.layout.activity_pay_web);
  }
}
