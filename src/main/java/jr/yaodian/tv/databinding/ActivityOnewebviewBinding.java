/*
 * Exposes the title bar and IBridgeWebView of the activity_onewebview layout, plus the
 * WebViewViewModel variable, as typed fields. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, and substitutes DataBindingUtil's
 * default component when none is passed. The concrete instance returned implements
 * setWebviewModel, and getWebviewModel returns the value that setter last wrote.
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
import jr.yaodian.tv.personal.WebViewViewModel;
import jr.yaodian.tv.web.IBridgeWebView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityOnewebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final IBridgeWebView webView;

  /**
   * Null until setWebviewModel is called on the concrete binding.
   */
  @Bindable
  public WebViewViewModel mWebviewModel;

  public ActivityOnewebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, IBridgeWebView webView) {
    // The views arrive already located by the subclass, so they are final and usable as soon as
    // construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setWebviewModel(@Nullable WebViewViewModel webviewModel);

  @Nullable
  public WebViewViewModel getWebviewModel() {
    return mWebviewModel;
  }

  @NonNull
  public static ActivityOnewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attaching follows the
    // root and attachToRoot given here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOnewebviewBinding>inflateInternal(inflater, R.layout.activity_onewebview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOnewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityOnewebviewBinding>inflateInternal(inflater, R.layout.activity_onewebview, null, false, bindingComponent);
  }

  public static ActivityOnewebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnewebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is activity_onewebview.
    return (ActivityOnewebviewBinding)bind(bindingComponent, view, R.layout.activity_onewebview);
  }
}
