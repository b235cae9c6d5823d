/*
 * Declares the typed binding for the view_bottom_navigation layout. It holds final references to a
 * constraint container, a frame, four tab buttons and a title text, which a generated subclass
 * pulls out of the inflated tree, plus one bindable NavigateBottomView variable. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The shorter overloads pass DataBindingUtil's default component. Callers then
 * hand a NavigateBottomView to setBottomView, which the subclass implements so that it records the
 * change and schedules a rebind.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.view.NavigateBottomView;

public abstract class ViewBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button tabButton1;

  @NonNull
  public final Button tabButton2;

  @NonNull
  public final Button tabButton3;

  @NonNull
  public final Button tabButton4;

  @NonNull
  public final TextView titleView;

  /**
   * Write this only through setBottomView. Assigning the field directly changes what getBottomView
   * returns but does not mark the binding dirty or schedule a rebind.
   */
  @Bindable
  public NavigateBottomView mBottomView;

  /**
   * The base constructor keeps _localFieldCount as the number of observable slots to reserve. The
   * view arguments are stored once here and never reassigned.
   */
  public ViewBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, Button tabButton1,
      Button tabButton2, Button tabButton3, Button tabButton4, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.tabButton4 = tabButton4;
    this.titleView = titleView;
  }

  public abstract void setBottomView(@Nullable NavigateBottomView bottomView);

  @Nullable
  public NavigateBottomView getBottomView() {
    return mBottomView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, root, attachToRoot, component);
  }

  public static ViewBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for this view tree, and the
    // cast depends on that being this layout.
    return (ViewBottomNavigationBinding)bind(component, view, R.layout.view_bottom_navigation);
  }
}
