/*
 * Declares the typed binding for the view_bottom_choose layout. It exposes final references to an
 * image view and two text views, plus one bindable BottomChooseView variable. Every inflate and
 * bind factory ends in ViewDataBinding with that layout id, and the overloads without a component
 * pass DataBindingUtil's default one. A generated subclass supplies setBottomChooseView, which
 * records the new model and schedules a rebind.
 */
package jr.yaodian.tv.databinding;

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

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.BottomChooseView;

public abstract class ViewBottomChooseBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  /**
   * Change this through setBottomChooseView so that the subclass marks itself dirty. A direct
   * write is not rebound.
   */
  @Bindable
  public BottomChooseView mBottomChooseView;

  /**
   * The view arguments come from the subclass, which finds them in the inflated tree. They are
   * stored once and never reassigned.
   */
  public ViewBottomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imageView, TextView titleView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.descView = descView;
  }

  public abstract void setBottomChooseView(@Nullable BottomChooseView bottomChooseView);

  @Nullable
  public BottomChooseView getBottomChooseView() {
    return mBottomChooseView;
  }

  @NonNull
  public static ViewBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ViewBottomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomChooseBinding>inflateInternal(inflater, R.layout.view_bottom_choose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomChooseBinding>inflateInternal(inflater, R.layout.view_bottom_choose, root, attachToRoot, component);
  }

  public static ViewBottomChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base bind create the binding for view_bottom_choose, and the cast
    // depends on that.
    return (ViewBottomChooseBinding)bind(component, view, R.layout.view_bottom_choose);
  }
}
