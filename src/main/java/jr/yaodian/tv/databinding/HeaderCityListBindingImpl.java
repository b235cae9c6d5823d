/*
 * Binds a CityHeaderItemViewModel to a header whose root LinearLayout holds the province TextView
 * and the city RecyclerView. Setters and the LiveData callback only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask they hit. The province LiveData is registered again on local field 0
 * on each pass through the data block, so its later changes come back through onFieldChange. The
 * adapter, grid layout manager and click command are read only when the view model itself changes,
 * not when the province changes.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.samecity.item.CityHeaderItemViewModel;

/**
 * Binds an CityHeaderItemViewModel to a header holding a province TextView and a city RecyclerView. The
 * province text follows a LiveData, so one local field slot is observed.
 */
public class HeaderCityListBindingImpl extends HeaderCityListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView provinceText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityList;

    public HeaderCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root, 1 the province text and 2 the city
        // list. With sViewsWithIds null, no slot comes from a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HeaderCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here; slot 0 is the province LiveData that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceText = (android.widget.TextView) bindings[1];
        this.provinceText.setTag(null);
        this.cityList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.cityList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so a full
                // invalidation reapplies the text, the click command, the adapter and the layout
                // manager.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48, the same id setItemViewModel passes to notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing.
        if (48 == variableId) {
            setItemViewModel((CityHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CityHeaderItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model, even null, reapplies the province
            // text together with the adapter, the layout manager and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the province LiveData registered in executeBindings. Any other
                // id returns false, so no rebind is scheduled.
                return onChangeItemViewModelProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ItemViewModelProvince, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelProvinceGet = null;
        jr.yaodian.tv.samecity.adapter.HotCityAdapter itemViewModelAdapter = null;
        androidx.recyclerview.widget.GridLayoutManager itemViewModelGridLayoutManager = null;
        command.BindingCommand<android.view.View> itemViewModelSingleClickViewListener = null;
        CityHeaderItemViewModel itemViewModel = mItemViewModel;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelProvince = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: a province change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. These
                // three stay null and are not applied below, while the text still updates under
                // mask 0x7.
                if ((dirtyFlags & 0x6L) != 0 && itemViewModel != null) {
                    // read itemViewModel.adapter
                    itemViewModelAdapter = itemViewModel.adapter;
                    // read itemViewModel.gridLayoutManager
                    itemViewModelGridLayoutManager = itemViewModel.gridLayoutManager;
                    // read itemViewModel.singleClickViewListener
                    itemViewModelSingleClickViewListener = itemViewModel.singleClickViewListener;
                }

                if (itemViewModel != null) {
                    // read itemViewModel.province
                    itemViewModelProvince = itemViewModel.province;
                }


                // Runs even when itemViewModel is null. Slot 0 then follows the current view
                // model's LiveData, or holds null when there is none.
                updateLiveDataRegistration(0, itemViewModelProvince);


                if (itemViewModelProvince != null) {
                    // read itemViewModel.province.getValue()
                    itemViewModelProvinceGet = itemViewModelProvince.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or LiveData value leaves itemViewModelProvinceGet null,
            // so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, itemViewModelProvinceGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is attached to the province text, not to the list.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.provinceText, itemViewModelSingleClickViewListener, false);
            bindingadapter.ViewAdapter.setAdapter(this.cityList, itemViewModelAdapter);
            bindingadapter.ViewAdapter.setLayoutManager(this.cityList, itemViewModelGridLayoutManager);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.province
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
