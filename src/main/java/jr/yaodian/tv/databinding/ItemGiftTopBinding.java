/*
 * Holds the title TextView and the divider View of item_gift_top as final fields set once by a
 * subclass's constructor. inflate creates the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. Both use DataBindingUtil's default component.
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

/**
 * Binding of item_gift_top, used by ItemGiftView (a title and a divider; no variables,
 * the view sets them itself).
 */
public abstract class ItemGiftTopBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  protected ItemGiftTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemGiftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses an explicit type argument on inflateInternal where bind below uses a cast, and both
    // yield an ItemGiftTopBinding.
    return ViewDataBinding.<ItemGiftTopBinding>inflateInternal(inflater, R.layout.item_gift_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftTopBinding bind(@NonNull View view) {
    // The view must come from item_gift_top for the layout id lookup to match.
    return (ItemGiftTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_top);
  }
}
