/*
 * Holds typed references to the views of the view_title layout (a RelativeLayout root, two
 * ImageViews and three TextViews) and the bindable TitleView variable. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind with the view_title layout id, which
 * produces the concrete subclass for that layout. The overloads without a component argument only
 * add the default binding component. Subclasses implement setTitle, while getTitle only reads the
 * stored field.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.widget.TitleView;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Holds the title variable; getTitle returns it unchanged, so it is null until a value is
   * stored.
   */
  @Bindable
  public TitleView mTitle;

  /**
   * The view arguments come in a different order from the field assignments, so callers pass them
   * by position: root layout, left icon, first text, right icon, second text, third text.
   */
  public ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeRoot, ImageView iconLeft, TextView textFirst, ImageView iconRight,
      TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.relativeRoot = relativeRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * Implemented by the concrete binding and accepts null.
   */
  public abstract void setTitle(@Nullable TitleView title);

  @Nullable
  public TitleView getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view_title layout id tells the library which binding to create; parent and
    // attachToParent are passed through unchanged.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_title, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_title, null, false, component);
  }

  public static ViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_title.
    return (ViewTitleBinding)bind(component, view, jr.yaodian.tv.R.layout.view_title);
  }
}
