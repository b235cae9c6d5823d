/*
 * Binds one city search row: a single TextView shows the city name from a CityItemViewModel and
 * passes taps to that model's click command. Setting the model or calling invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. The data binding runtime later calls executeBindings,
 * which copies and clears those bits under the instance lock and then writes the view. Bit 0x1
 * marks a new model and bit 0x2 a full refresh, so either one rewrites both the text and the click
 * handler.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import app.samecity.item.CityItemViewModel;

public class ItemSearchCityBindingImpl extends ItemSearchCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;

    public ItemSearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the layout's binding tags. sIncludes and
        // sViewsWithIds are null because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to 0x2, so
        // the first executeBindings fills the view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that the setter passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (48 == variableId) {
            setItemViewModel((CityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CityItemViewModel ItemViewModel) {
        // The reference is stored before the flag is raised, and executeBindings reads
        // mItemViewModel only after taking the flags, so a pass triggered by this call sees the
        // new model.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CityItemViewModel itemViewModel = mItemViewModel;
      BindingCommand<View> itemViewModelClickEventLiveValue = null;
      String itemViewModelCityName = null;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;

        // With a null model both locals stay null, so a rebind clears the text and passes a null
        // click command instead of keeping the previous row's values. For example,
        // setItemViewModel(null) sets 0x1 and the row becomes empty.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0 && itemViewModelJavaLangObjectNull) {


            itemViewModelClickEventLiveValue = itemViewModel.clickEvent;
            itemViewModelCityName = itemViewModel.cityName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemViewModelCityName);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelClickEventLiveValue, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
