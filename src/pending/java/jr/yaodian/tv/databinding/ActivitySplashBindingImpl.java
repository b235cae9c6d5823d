/*
 * Binds the splash layout to its view model. The model's count LiveData drives the text and
 * visibility of tvSkip, and the model's click command is attached to both ivCover and tvSkip. No
 * includes or id lookups are needed, so all three slots are found by binding tag. mDirtyFlags uses
 * 0x1 for a count change, 0x2 for a new model and 0x4 for a full refresh, and executeBindings
 * snapshots it under the lock to pick which updates to run.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.login.vm.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both lookup tables are null because every bound view carries a binding tag: slot 0 is
        // the root, slot 1 ivCover and slot 2 tvSkip.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the model's count LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 lies in both masks 0x7 and 0x6, so the first pass binds the
                // text, the visibility and the click commands.
                mDirtyFlags = 4L;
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
        // Id 37 is the only accepted variable; any other id returns false so the caller knows it
        // was ignored.
        if (37 == variableId) {
            setSplashViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable SplashViewModel SplashViewModel) {
        this.mSplashViewModel = SplashViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model re-reads both its count and its click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> SplashViewModelCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
        // A count change sets only 0x1, which is inside 0x7 but outside 0x6, so the text updates
        // without rebinding the click command.
        mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String splashViewModelCountText = null;
        jr.yaodian.tv.ui.login.vm.SplashViewModel splashViewModel = mSplashViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> splashViewModelCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSplashViewModelCountTextIsEmpty = false;
        int splashViewModelCountTextIsEmptyViewGONEViewVISIBLE = 0;
        command.BindingCommand clickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (splashViewModel != null) {
                        // read splashViewModel.clickCommand
                        clickCommand = splashViewModel.getClickCommand();
                    }
            }


            if (splashViewModel != null) {
                // read splashViewModel.count
                splashViewModelCount = splashViewModel.getCount();
            }
            // Re-targets the slot 0 observer to the current count LiveData, or clears it when the
            // model or the LiveData is null.
            updateLiveDataRegistration(0, splashViewModelCount);


            // A null model, a null LiveData or a null value leaves the text null, which
            // TextUtils.isEmpty treats as empty.
            if (splashViewModelCount != null) {
                // read splashViewModel.count.getValue()
                splashViewModelCountText = splashViewModelCount.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(splashViewModel.count.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxSplashViewModelCountTextIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(splashViewModelCountText));
            // Worked case: a count value of "3" is not empty, so tvSkip shows "3" and is VISIBLE;
            // null or "" makes tvSkip GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSplashViewModelCountTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(splashViewModel.count.getValue())) ? View.GONE : View.VISIBLE
                splashViewModelCountTextIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSplashViewModelCountTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivCover and tvSkip share one click command; with no model both receive null.
            bindingadapter.ViewAdapter.onClickCommand(this.ivCover, clickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.tvSkip, clickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is written on every pass that hits this mask, even when it is empty, just
            // before the visibility is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, splashViewModelCountText);
            this.tvSkip.setVisibility(splashViewModelCountTextIsEmptyViewGONEViewVISIBLE);
        }
    }
}
