/*
 * Gives typed access to the image and message views of the view_search_city_null layout, plus one
 * bindable Boolean that subclasses turn into the root's visibility. Static factories inflate the
 * layout or bind an existing tree, and all of them go through the data binding library with
 * R.layout.view_search_city_null. The stored Boolean can be null, and the getter returns it as it
 * is. How null is shown is left to the subclass.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class ViewSearchCityNullBinding extends ViewDataBinding {
  /**
   * Holds one of three states, true, false or null, as last passed to setVisibility.
   */
  @Bindable
  public Boolean mVisibility;
  @NonNull
  public final BaseImageView imageView;
  @NonNull
  public final TextView messageText;


  public ViewSearchCityNullBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseImageView imageView,
      TextView messageText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageText = messageText;
  }

  /**
   * The concrete binding stores the value and schedules a rebind rather than changing the view at
   * once.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewSearchCityNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchCityNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return (ViewSearchCityNullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_city_null, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchCityNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchCityNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSearchCityNullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_city_null, null, false, component);
  }

  public static ViewSearchCityNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchCityNullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout; no views are created.
    return (ViewSearchCityNullBinding)bind(component, view, R.layout.view_search_city_null);
  }
}
