/*
 * Abstract binding for the layout_linkrecord_item layout. It exposes four TextViews for title,
 * time, status and amount, and has no bindable variable. The inflate overloads create the layout
 * detached or under a parent, and the bind overloads wrap an already inflated view. The overloads
 * without a component use DataBindingUtil's default and reach ViewDataBinding with this layout's
 * id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class LayoutLinkrecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  /**
   * The subclass finds the four TextViews and passes them in this order; they stay fixed for the
   * life of the binding.
   */
  public LayoutLinkrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView statusText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  @NonNull
  public static LayoutLinkrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLinkrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached from any container.
    return ViewDataBinding.<LayoutLinkrecordItemBinding>inflateInternal(inflater, R.layout.layout_linkrecord_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLinkrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLinkrecordItemBinding>inflateInternal(inflater, R.layout.layout_linkrecord_item, root, attachToRoot, component);
  }

  public static LayoutLinkrecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLinkrecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, which is what makes the cast to this binding type hold.
    return (LayoutLinkrecordItemBinding)bind(component, view, R.layout.layout_linkrecord_item);
  }
}
