/*
 * Binds a same-city listing screen to two models. MainViewModel supplies a province LiveData shown
 * as text; SameCityViewModel supplies a has-videos LiveData, plus the list's adapter, layout
 * manager and decoration, a click command and refresh handling. Each setter and each LiveData
 * change sets its own dirty bit and requests a rebind. The two LiveData objects are observed as
 * local fields 0 and 1 and are registered again whenever their owning model's bits match.
 * executeBindings takes and clears the bits under the lock, then updates only the groups whose
 * mask matches: the province text, the paired visibilities and the list setup.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import command.BindingCommand;
import common.binding.viewadapter.recyclerview.SpacingDecorations;

import bindingadapter.ViewAdapter;
import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.refresh.adapter.SmartRefreshBindings;

import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.samecity.adapter.SameCityListAdapter;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;

public class FragmentSameCityBindingImpl extends FragmentSameCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id, into slots 6–10; slots 0–5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.avatarImage, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public FragmentSameCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSameCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the province LiveData is field 0 and the has-videos LiveData is field
        // 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[8]
            , (BaseImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[3]
            , (Button) bindings[10]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x10, which is in all three masks (0x15, 0x1a
                // and 0x18), so the next pass updates every view.
                mDirtyFlags = 0x10L;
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
        // 60 and 83 are the ids the two setters pass to notifyPropertyChanged; other ids return
        // false and change nothing.
        if (60 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (83 == variableId) {
            setSameCityViewModel((SameCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15 only, so swapping the main model refreshes just the province
            // text and its LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSameCityViewModel(@Nullable SameCityViewModel SameCityViewModel) {
        this.mSameCityViewModel = SameCityViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18, so a new same-city model registers its LiveData
            // again, recomputes the visibilities and re-applies the list setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls in executeBindings: 0 for province,
        // 1 for isHasVideos.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelProvince((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSameCityViewModelIsHasVideos((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelProvince(MutableLiveData<String> MainViewModelProvince, int fieldId) {
        // Only fieldId 0 marks the province bit; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSameCityViewModelIsHasVideos(MutableLiveData<Boolean> SameCityViewModelIsHasVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        MainViewModel mainViewModel = mMainViewModel;
        SameCityViewModel sameCityViewModel = mSameCityViewModel;
        SameCityListAdapter sameCityViewModelAdapter = null;
        String regionNameJavaLangStringMainViewModelProvince = null;
        StaggeredGridLayoutManager sameCityViewModelLayoutManager = null;
        BindingCommand<View> sameCityViewModelProvinceCommand = null;
        int sameCityViewModelIsHasVideosViewVISIBLEViewGONE = 0;
        int sameCityViewModelIsHasVideosViewGONEViewVISIBLE = 0;
        LiveData<Boolean> sameCityViewModelIsHasVideos = null;
        LiveData<String> mainViewModelProvince = null;
        SpacingDecorations.Decoration sameCityViewModelItemDecoration = null;
        String mboundView4AndroidStringProvinceMainViewModelProvince = null;
        boolean sameCityViewModelIsHasVideosGetValue = false;
        boolean notSameCityViewModelIsHasVideos = false;

        // 0x15 covers the province value (0x1), the main model (0x4) and invalidate all (0x10).
        // For example, a new province value gives 0x1, so only this block and the text update
        // below run.
        if ((dirtyFlags & 0x15L) != 0) {
                if (mainViewModel != null) {
                    mainViewModelProvince = mainViewModel.province;
                }
                // Registers the current province LiveData as field 0 so that later value changes
                // arrive through onFieldChange. It runs even when mainViewModel is null, in which
                // case null is passed.
                updateLiveDataRegistration(0, mainViewModelProvince);

                if (mainViewModelProvince != null) {
                    regionNameJavaLangStringMainViewModelProvince = mainViewModelProvince.getValue();
                }

                // The text is the string resource looked up here, followed directly by the
                // province value with no separator.
                mboundView4AndroidStringProvinceMainViewModelProvince = mboundView4.getResources().getString(2131755760) + regionNameJavaLangStringMainViewModelProvince;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Nested so that the command, adapter, layout manager and decoration are re-read only
            // when the same-city model itself changed or everything was invalidated, and not on a
            // has-videos change alone (0x2).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (sameCityViewModel != null) {
                        sameCityViewModelProvinceCommand = sameCityViewModel.provinceCommand;
                        sameCityViewModelItemDecoration = sameCityViewModel.itemDecoration;
                        sameCityViewModelAdapter = sameCityViewModel.adapter;
                        sameCityViewModelLayoutManager = sameCityViewModel.layoutManager;
                    }
            }

                if (sameCityViewModel != null) {
                    sameCityViewModelIsHasVideos = sameCityViewModel.isHasVideos;
                }
                updateLiveDataRegistration(1, sameCityViewModelIsHasVideos);

                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // counts as no videos.
                sameCityViewModelIsHasVideosGetValue = ViewDataBinding.safeUnbox(sameCityViewModelIsHasVideos != null ? sameCityViewModelIsHasVideos.getValue() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(sameCityViewModelIsHasVideosGetValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }

                notSameCityViewModelIsHasVideos = !sameCityViewModelIsHasVideosGetValue;
                // list is shown only when there are videos
                sameCityViewModelIsHasVideosViewVISIBLEViewGONE = ((sameCityViewModelIsHasVideosGetValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x1aL) != 0) {
                if(notSameCityViewModelIsHasVideos) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }

                // empty layout is shown only when there are no videos
                sameCityViewModelIsHasVideosViewGONEViewVISIBLE = ((notSameCityViewModelIsHasVideos) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The two visibilities are always opposite. For example, isHasVideos true gives
            // rootLayout GONE and listView VISIBLE; false or null gives the reverse.
            this.rootLayout.setVisibility(sameCityViewModelIsHasVideosViewGONEViewVISIBLE);
            this.listView.setVisibility(sameCityViewModelIsHasVideosViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringProvinceMainViewModelProvince);
        }
        // 0x18 is the same-city model bit plus invalidate all; a null model passes a null command,
        // adapter, layout manager and decoration to these adapters.
        if ((dirtyFlags & 0x18L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, sameCityViewModelProvinceCommand, false);
            ViewAdapter.setAdapter(this.listView, sameCityViewModelAdapter);
            ViewAdapter.setLayoutManager(this.listView, sameCityViewModelLayoutManager);
            ViewAdapter.setItemDecoration(this.listView, sameCityViewModelItemDecoration);
            // The same model object is passed as both arguments of bindRefresh.
            SmartRefreshBindings.bindRefresh(this.refreshLayout, sameCityViewModel, sameCityViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainViewModel.province
        0x2L: sameCityViewModel.isHasVideos
        0x4L: mainViewModel
        0x8L: sameCityViewModel
        0x10L: invalidate all
        0x20L / 0x40L: !isHasVideos ? View.VISIBLE : View.GONE
        0x80L / 0x100L: isHasVideos ? View.VISIBLE : View.GONE
    */
}
