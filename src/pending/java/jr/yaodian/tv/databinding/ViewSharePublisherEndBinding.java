/*
 * Gives typed access to the view_share_publisher_end layout: six TextViews, final and set once by
 * the constructor, plus the bindable SharePublisherEndView variable. The static inflate and bind
 * overloads all end in the library's inflateInternal or bind, passing the view_share_publisher_end
 * layout id so the matching concrete binding is built. The forms without a component fill in the
 * default one. The concrete subclass implements the setter, while the getter returns the stored
 * field.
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

import jr.yaodian.tv.share.view.SharePublisherEndView;

public abstract class ViewSharePublisherEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Null until a value is stored; getSharePublisherEndView returns this reference unchanged.
   */
  @Bindable
  public SharePublisherEndView mSharePublisherEndView;

  /**
   * Parameters run fifth, first, fourth, second, sixth, third, so callers must pass the text views
   * in exactly that order.
   */
  public ViewSharePublisherEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFifth, TextView textFirst, TextView textFourth, TextView textSecond,
      TextView textSixth, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  public abstract void setSharePublisherEndView(@Nullable SharePublisherEndView sharePublisherEndView);

  @Nullable
  public SharePublisherEndView getSharePublisherEndView() {
    return mSharePublisherEndView;
  }

  @NonNull
  public static ViewSharePublisherEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSharePublisherEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSharePublisherEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go to the library unchanged, with the view_share_publisher_end
    // layout id.
    return ViewDataBinding.<ViewSharePublisherEndBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_share_publisher_end, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewSharePublisherEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewSharePublisherEndBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_share_publisher_end, null, false, component);
  }

  public static ViewSharePublisherEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSharePublisherEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_share_publisher_end.
    return (ViewSharePublisherEndBinding)bind(component, view, jr.yaodian.tv.R.layout.view_share_publisher_end);
  }
}
