/*
 * Typed view holder for the activity_top_up_center layout. Nine views from the layout are exposed
 * as final fields: a button, two constraint layouts, a linear layout, a grid view, a title view
 * and three text views. A TopUpCenterViewModel is kept as the layout variable. The static inflate
 * and bind methods all resolve to the activity_top_up_center layout id, and the setter that stores
 * the model is left to a subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityTopUpCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The subclass setter writes this field and getTopUpCenter returns it.
   */
  @Bindable
  public TopUpCenterViewModel mTopUpCenter;

  /**
   * Every view is assigned once here and kept as a final reference, so callers can use these
   * fields right after inflation; _localFieldCount is the number of observed fields the subclass
   * declares.
   */
  public ActivityTopUpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      LinearLayout linearLayout, TextView statusView, GridView gridView, TitleView titleView,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.linearLayout = linearLayout;
    this.statusView = statusView;
    this.gridView = gridView;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Abstract, so storing the model and any view refresh depend on the subclass the library creates
   * for this layout.
   */
  public abstract void setTopUpCenter(@Nullable TopUpCenterViewModel topUpCenter);

  @Nullable
  public TopUpCenterViewModel getTopUpCenter() {
    return mTopUpCenter;
  }

  @NonNull
  public static ActivityTopUpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached until the caller adds it or sets it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopUpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching inflate paths end here with the activity_top_up_center id, so the library
    // returns the binding it pairs with that layout.
    return ViewDataBinding.<ActivityTopUpCenterBinding>inflateInternal(inflater, R.layout.activity_top_up_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, which is the path the one-argument
    // inflate takes.
    return ViewDataBinding.<ActivityTopUpCenterBinding>inflateInternal(inflater, R.layout.activity_top_up_center, null, false, component);
  }

  /**
   * Wraps a view tree inflated earlier from this layout instead of inflating a new one.
   */
  public static ActivityTopUpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for activity_top_up_center, and the
    // result is cast to this type.
    return (ActivityTopUpCenterBinding)bind(component, view, R.layout.activity_top_up_center);
  }
}
