/*
 * Holds the avatar, count and name views of the item_rural_statistical layout and the
 * RuralStatisticalEntity they display. Its static factories inflate the layout or attach to an
 * existing view, and each resolves to inflateInternal or bind with that one layout id. A subclass
 * implements setRural and the view updates.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.rural.RuralStatisticalEntity;

public abstract class ItemRuralStatisticalBinding extends ViewDataBinding {
    @Bindable
    protected RuralStatisticalEntity mRural;

    public final ImageView ivAvatar;
    public final TextView tvCount;
    public final TextView tvName;
    /**
     * Receives views the subclass has already looked up. The subclass passes them by position from
     * its bindings array, so the order of the arguments matters.
     */
    protected ItemRuralStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
    public abstract void setRural(@Nullable RuralStatisticalEntity rural);

    public RuralStatisticalEntity getRural() {
        return mRural;
    }

    public static ItemRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new row is added
        // to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRuralStatisticalBinding>inflateInternal(inflater, R.layout.item_rural_statistical, root, attachToRoot, component);
    }
    public static ItemRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached.
        return ViewDataBinding.<ItemRuralStatisticalBinding>inflateInternal(inflater, R.layout.item_rural_statistical, null, false, component);
    }
    public static ItemRuralStatisticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRuralStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_rural_statistical; the layout id tells
        // data binding which binding class to build.
        return (ItemRuralStatisticalBinding)bind(component, view, R.layout.item_rural_statistical);
    }
}
