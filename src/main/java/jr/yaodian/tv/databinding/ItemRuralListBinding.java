/*
 * Holds the two views of a rural list item, the rural text and a divider view. It offers static
 * inflate and bind factories tied to item_rural_list. Each factory without a component argument
 * uses DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal
 * or bind with that layout id. No bindable variable is declared, so nothing in this class writes
 * to the views after creation.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ItemRuralListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRural;
    @NonNull
    public final View viewLine;

    /**
     * Stores the views handed in by the concrete binding; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemRuralListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvRural, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRural = tvRural;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemRuralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRuralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ((ItemRuralListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_rural_list, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemRuralListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRuralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters yet.
        return ((ItemRuralListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_rural_list, null
                , false, component)));
    }

    public static ItemRuralListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRuralListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_rural_list for the library to return this
        // binding type, so the cast holds.
        return (ItemRuralListBinding) bind(component, view, R.layout.item_rural_list);
    }
}
