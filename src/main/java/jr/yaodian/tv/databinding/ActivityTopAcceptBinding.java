/*
 * Typed view holder for the activity_top_accept layout. It exposes five views as final fields,
 * keeps the AcceptViewModel used by the layout, and offers static factories that either inflate
 * the layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_top_accept, so the object
 * returned is the subclass the data binding library pairs with that layout. Storing the model and
 * refreshing the views is left to that subclass through setAcceptViewModel.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public abstract class ActivityTopAcceptBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imageView;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView senderNameView;

  /**
   * The subclass setter writes this field and raises a property change for it, and the subclass
   * reads it on each binding pass.
   */
  @Bindable
  public AcceptViewModel mAcceptViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for; the views arrive already found in the inflated tree.
   */
  public ActivityTopAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imageView, FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo,
      TextView textView, TextView senderNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.textView = textView;
    this.senderNameView = senderNameView;
  }

  public abstract void setAcceptViewModel(@Nullable AcceptViewModel acceptViewModel);

  @Nullable
  public AcceptViewModel getAcceptViewModel() {
    return mAcceptViewModel;
  }

  @NonNull
  public static ActivityTopAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes no parent, so the returned root is detached and the
    // caller must add it or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopAcceptBinding>inflateInternal(inflater, R.layout.activity_top_accept, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopAcceptBinding>inflateInternal(inflater, R.layout.activity_top_accept, null, false, component);
  }

  /**
   * Wraps a view tree inflated earlier from activity_top_accept instead of inflating a new one;
   * the layout id tells the library which binding to build.
   */
  public static ActivityTopAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopAcceptBinding)bind(component, view, R.layout.activity_top_accept);
  }
}
