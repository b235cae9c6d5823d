/*
 * Holds typed references to two image views and a ShareScreenshotsView from the view_screenshots
 * layout, and offers static factories to inflate or bind that layout. The layout declares no
 * variables, so the type has only final view fields and factories. Every factory passes
 * R.layout.view_screenshots to the data binding library and casts the result.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.share.view.ShareScreenshotsView;

public abstract class ViewScreenshotsBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imageFirst;
  @NonNull
  public final BaseImageView imageSecond;
  @NonNull
  public final ShareScreenshotsView screenshotsView;


  /**
   * The argument order is first image, second image, then the screenshots view; the caller maps
   * array slots onto this order.
   */
  public ViewScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseImageView imageFirst,
      BaseImageView imageSecond,
      ShareScreenshotsView screenshotsView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.screenshotsView = screenshotsView;
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewScreenshotsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_screenshots, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return (ViewScreenshotsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_screenshots, null, false, component);
  }

  public static ViewScreenshotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenshotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from view_screenshots and creates no views.
    return (ViewScreenshotsBinding)bind(component, view, R.layout.view_screenshots);
  }
}
