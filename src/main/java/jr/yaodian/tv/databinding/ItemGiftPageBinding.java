package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

/**
 * Binding of one page of the gift panel (layout item_gift_page), used by its one caller,
 * `GiftImageView`, which inflates it and fills its grid of gifts.
 */
public abstract class ItemGiftPageBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;

    protected ItemGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    @NonNull
    public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemGiftPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGiftPageBinding bind(@NonNull View view) {
        return (ItemGiftPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_page);
    }
}
