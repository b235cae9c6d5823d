/*
 * Base binding for one row of the full rural list: a cover image, an address line and the rural
 * name, with the bindable RuralEntity kept in mRural. The static inflate and bind overloads build
 * the concrete binding from item_rural_all_list. They use DataBindingUtil.getDefaultComponent()
 * when no component is passed. setRural is abstract; ItemRuralAllListBindingImpl stores the entity
 * and schedules a rebind.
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
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.home.RuralEntity;

public abstract class ItemRuralAllListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvRuralName;
    /**
     * Null until setRural is called; getRural reads it back.
     */
    @Bindable
    protected RuralEntity mRural;

    /**
     * The views arrive already cast by the subclass from its bindings array, in the order cover,
     * address, name.
     */
    protected ItemRuralAllListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCover, TextView tvAddress, TextView tvRuralName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAddress = tvAddress;
        this.tvRuralName = tvRuralName;
    }

    @NonNull
    public static ItemRuralAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRuralAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding by the layout id, so the cast holds; root is the
        // parent, and attachToRoot says whether to add the view to it.
        return ((ItemRuralAllListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_rural_all_list, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemRuralAllListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRuralAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view.
        return ((ItemRuralAllListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_rural_all_list
                , null, false, component)));
    }

    public static ItemRuralAllListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRuralAllListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRuralAllListBinding) bind(component, view, R.layout.item_rural_all_list);
    }

    /**
     * A null entity is allowed; in ItemRuralAllListBindingImpl, it leads to null texts and a null
     * image URL.
     */
    public abstract void setRural(@Nullable RuralEntity Rural);

    @Nullable
    public RuralEntity getRural() {
        return mRural;
    }
}
