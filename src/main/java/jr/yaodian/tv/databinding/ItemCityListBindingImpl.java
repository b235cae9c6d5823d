/*
 * Implements the city list item binding. setItemViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the model's name and view fields and applies them
 * to nameText and rootLayout. Both views are located through tags, so sViewsWithIds is null and
 * mapBindings fills a two-slot array. The constructor ends with invalidateAll, so a first pass
 * runs before any model is set, and with no model both adapters receive null.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import app.samecity.item.ProvinceItemViewModel;

/**
 * Writes the view model's name into nameText and hands its view field, along with false, to onClickCommand
 * on the root layout.
 */
public class ItemCityListBindingImpl extends ItemCityListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes to the model's fields after binding do not
        // update the row. Only calling setItemViewModel again does.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests mask 0x3, which covers it, so
                // the first pass applies both values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 48 = itemViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the itemViewModel id. Any other id returns false without touching the binding.
        if (48 == variableId) {
            setItemViewModel((ProvinceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ProvinceItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so a model set during the pass leaves its
            // own bit for the next pass.
            mDirtyFlags = 0;
        }
        ProvinceItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelName = null;
        BindingCommand<android.view.View> itemViewModelView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both name and command null. nameText is then set to null and
                // the click adapter is handed a null command.
                if (itemViewModel != null) {
                    // read itemViewModel.name
                    itemViewModelName = itemViewModel.name;
                    // read itemViewModel.view
                    itemViewModelView = itemViewModel.view;
                }
        }
        // The same 0x3 mask as above, so the text and the click command are always applied
        // together, whether the model bit or the full-rebind bit triggered the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemViewModelView, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
