/*
 * Binds LiveHomeViewModel's searchCommand as the click handler of coverImage in
 * fragment_live_home, and binds nothing else. setLiveHomeViewModel sets bit 0x1 and invalidateAll
 * sets 0x2; either one makes executeBindings read the command and rebind it. No LiveData is
 * observed, so a new command on the same model reaches the view only after the model is set again
 * or the binding is invalidated.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import command.BindingCommand;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.live.home.viewmodel.LiveHomeViewModel;

public class FragmentLiveHomeBindingImpl extends FragmentLiveHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is coverImage, which is found by its binding tag rather
        // than an id, so its tag is cleared below. The ids fill slots 2 to 5 of the 6-element
        // array.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentLiveHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLiveHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of observed data, and onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (BaseImageView) bindings[3]
            , (BaseImageView) bindings[1]
            , (ViewPager) bindings[5]
            , (TabLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The 0x3 mask in executeBindings also accepts
                // it, so the click handler is rebound on the first pass.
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
        // Any other id returns false, and a value that is not a LiveHomeViewModel fails at the
        // cast.
        if (BR.liveHomeViewModel == variableId) {
            setLiveHomeViewModel((LiveHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveHomeViewModel(@Nullable LiveHomeViewModel LiveHomeViewModel) {
        this.mViewModel = LiveHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveHomeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during the pass sets a new bit and
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> liveHomeViewModelSearchCommand = null;
        LiveHomeViewModel liveHomeViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the command stays null and is still passed to onClickCommand.
                if (liveHomeViewModel != null) {
                    // read liveHomeViewModel.searchCommand
                    liveHomeViewModelSearchCommand = liveHomeViewModel.searchCommand;
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, liveHomeViewModelSearchCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveHomeViewModel
        flag 1 (0x2L): invalidate all
    */
}
