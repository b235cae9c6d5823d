/*
 * Binds a RechargeItemViewModel to top_up_item: the root LinearLayout gets the model's click
 * command, and two text views show the current values of its diamondText and amountText LiveData.
 * Each LiveData has its own observer slot and dirty bit, so an emission refreshes only its own
 * text view. Setting the model or invalidating refreshes all three views. executeBindings takes
 * and clears the flags under the instance lock and tests each part against its own mask.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel;

public class TopUpItemBindingImpl extends TopUpItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, the three views are found by layout tags, filling slots 0 to 2.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // bit 0: diamond text, bit 1: amount text, bit 2: item view model, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public TopUpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopUpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1 for the diamond and amount LiveData.
        super(bindingComponent, root, 2);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is handled; other ids return false.
        if (48 != variableId) {
            return false;
        }

        setItemViewModel((TopUpCenterViewModel.RechargeItemViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the diamond LiveData and slot 1 the amount LiveData, matching the
        // registrations made in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelDiamond((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeItemViewModelAmount((MutableLiveData<String>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeItemViewModelDiamond(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelAmount(MutableLiveData<String> observable, int fieldId) {
        // Field id 0 means the LiveData value changed; it sets bit 1 so that only the amount text
        // is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable TopUpCenterViewModel.RechargeItemViewModel itemViewModel) {
        mItemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String diamondGet = null;
        String rmbAmount = null;

        TopUpCenterViewModel.RechargeItemViewModel itemViewModel = mItemViewModel;

        BindingCommand onClickListener = null;
        // 0xf is all four bits, and the inner masks select which parts to recompute.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is bits 2 and 3, so the click command is re-read only for a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemViewModel != null) {
                    onClickListener = itemViewModel.clickCommand;
                }
            }

            // 0xd is bits 0, 2 and 3. Example: after the diamond LiveData emits, the flags are 1,
            // so 1 & 0xd is 1 and this block runs, while 1 & 0xe is 0 and the amount block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                LiveData<String> diamondLiveData = null;
                if (itemViewModel != null) {
                    // read itemViewModel.diamondText
                    diamondLiveData = itemViewModel.diamondText;
                }
                // Re-registering on each pass moves the observer to the current model's LiveData;
                // passing null when there is no model removes it.
                updateLiveDataRegistration(0, diamondLiveData);

                if (diamondLiveData != null) {
                    diamondGet = diamondLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                LiveData<String> amountLiveData = null;
                if (itemViewModel != null) {
                    // read itemViewModel.amountText
                    amountLiveData = itemViewModel.amountText;
                }
                updateLiveDataRegistration(1, amountLiveData);

                if (amountLiveData != null) {
                    rmbAmount = amountLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null model leaves onClickListener null, and that null is still handed to the
            // adapter along with false.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView0, onClickListener, safeUnbox(false));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model, LiveData or value gives null text here.
            TextViewBindingAdapter.setText(this.mboundView1, diamondGet);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rmbAmount);
        }
    }
}
