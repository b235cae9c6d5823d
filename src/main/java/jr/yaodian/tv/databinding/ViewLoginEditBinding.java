/*
 * Holds direct references to the edit text, its frame container and its label in the
 * view_login_edit layout. It also offers static entry points that either inflate that layout or
 * attach to a view that is already inflated. Every bind and inflate overload ends in a deprecated
 * variant that takes an explicit binding component, using DataBindingUtil's default component when
 * none is given, and casts the library's result to this type.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLoginEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  /**
   * The three views arrive already found by a subclass and are stored as given. _localFieldCount
   * is the number of observed local fields, and it goes to ViewDataBinding unchanged.
   */
  public ViewLoginEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.container = container;
    this.label = label;
  }

  public static ViewLoginEditBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLoginEditBinding)ViewDataBinding.bind(component, view, R.layout.view_login_edit);
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLoginEditBinding)ViewDataBinding.<ViewLoginEditBinding>inflateInternal(inflater, R.layout.view_login_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLoginEditBinding)ViewDataBinding.<ViewLoginEditBinding>inflateInternal(inflater, R.layout.view_login_edit, null, false, component);
  }
}
