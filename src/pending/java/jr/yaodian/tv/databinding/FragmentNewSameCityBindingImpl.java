/*
 * Turns the two view models into view state for the same-city layout. Setting either view model,
 * or a change to the MainViewModel's province LiveData, raises one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits and recomputes only the values whose
 * mask they hit: the province title on mboundView1, or the click command on mboundView2 plus the
 * RecyclerView's item decoration. invalidateAll raises the bit shared by both masks, so the first
 * pass after construction sets everything.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import common.binding.viewadapter.recyclerview.SpacingDecorations;
import command.BindingCommand;

import bindingadapter.ViewAdapter;
import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.samecity.viewmodel.NewSameCityViewModel;

public class FragmentNewSameCityBindingImpl extends FragmentNewSameCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, mboundView1, mboundView2 and the RecyclerView, which need no
        // entry here, so the id-mapped views start at 4.
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.base_image_view, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.subtitle_text_view, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public FragmentNewSameCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNewSameCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used for the province LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (BaseImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (Button) bindings[10]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit both masks in executeBindings include, so one call recomputes
                // every binding.
                mDirtyFlags = 0x8L;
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
        // The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false without storing anything.
        if (60 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (83 == variableId) {
            setSameCityViewModel((NewSameCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        // The field is written before the flag so the scheduled pass reads the new view model; the
        // 0x2 bit only meets the title mask 0xb.
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSameCityViewModel(@Nullable NewSameCityViewModel sameCityViewModel) {
        // 0x4 only meets mask 0xc, so this refreshes the click command and decoration but leaves
        // the title untouched.
        this.mSameCityViewModel = sameCityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the province LiveData registered in executeBindings; returning true
                // tells the base class the change needs a rebind.
                return onChangeMainViewModelProvince((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelProvince(MutableLiveData<String> mainViewModelProvince, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; other ids are ignored.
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
        // Flags are copied and cleared under the lock, so a change made while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        NewSameCityViewModel sameCityViewModel = mSameCityViewModel;
        SpacingDecorations.Decoration sameCityViewModelSpacingDecoration = null;
        String titleTextViewAndroidStringRegionMainViewModelProvince = null;
        BindingCommand<View> sameCityViewModelChangeCityClick = null;

        if ((dirtyFlags & 0xbL) != 0) {
                LiveData<String> mainViewModelProvince = null;
                if (mainViewModel != null) {
                    mainViewModelProvince = mainViewModel.province;
                }
                // Pointing slot 0 at the current province LiveData drops any earlier registration,
                // so swapping the MainViewModel also moves the observer.
                updateLiveDataRegistration(0, mainViewModelProvince);

                // With no view model, no LiveData or no value, the string concatenation appends
                // the literal text null after the resource text.
                String mainViewModelProvinceGetValue = null;
                if (mainViewModelProvince != null) {
                    mainViewModelProvinceGetValue = mainViewModelProvince.getValue();
                }
                // string resource text followed by the province value
                titleTextViewAndroidStringRegionMainViewModelProvince =
                    mboundView1.getResources().getString(2131755760) + mainViewModelProvinceGetValue;
        }
        // For example, setSameCityViewModel alone leaves 0x4: 0x4 & 0xb is 0, so the title is
        // skipped, while 0x4 & 0xc is 4 and this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null view model leaves both values null, and they are still passed to the
                // adapters below.
                if (sameCityViewModel != null) {
                    sameCityViewModelChangeCityClick = sameCityViewModel.changeCityClick;
                    sameCityViewModelSpacingDecoration = sameCityViewModel.spacingDecoration;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleTextViewAndroidStringRegionMainViewModelProvince);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, sameCityViewModelChangeCityClick, false);
            ViewAdapter.setItemDecoration(this.recyclerView, sameCityViewModelSpacingDecoration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.province
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): sameCityViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
