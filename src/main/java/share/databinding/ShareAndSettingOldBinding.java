/*
 * Controls which of eight option texts appear on the share-and-settings sheet bound to
 * ShareAndSettingOldViewModel, using the switch entity inside the view model's share setting. The
 * flow matches ShareAndSettingBinding without the download option: setVariable stores the model,
 * executeBindings observes getShareSetting() in slot 0 and reads its value, and onFieldChange
 * flags 0x1 when that value changes. Bits 0x1, 0x2 (model set) and 0x4 (invalidateAll) each lead
 * to recomputing every visibility.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.SwitchEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.R;
import tv.fenrorix.share.vm.ShareAndSettingOldViewModel;

public class ShareAndSettingOldBinding extends ShareAndSettingOldBindingBase  {
    /**
     * Read at the start of each binding pass; a new model set through setVariable is applied on
     * the next pass.
     */
    @Nullable
    private ShareAndSettingOldViewModel viewModel;


    /**
     * Only the title, close icon and list are found by id, in slots 9 to 11; the eight option
     * views in slots 1 to 8 are located through their layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.tv_title, 9);
        viewIndexById.put(R.id.iv_close, 10);
        viewIndexById.put(R.id.recyclerView, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1;


    public ShareAndSettingOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, eight option views and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexById));
    }
    private ShareAndSettingOldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the share-setting LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the lookup tags of the eight option views now that they are held in fields.
        this.tvCancelTop.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPermissions.setTag(null);
        this.tvPublic.setTag(null);
        this.tvReport.setTag(null);
        this.tvSetPrivate.setTag(null);
        this.tvShielding.setTag(null);
        this.tvTop.setTag(null);
        // Stores this binding on the root under the library's key, then invalidateAll schedules
        // the first bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x4 so pending work is reported and the first
                // pass enters the 0x7 branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed; executeBindings is the only method here that
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 61 is the sole accepted variable; anything else returns false without touching state.
        // A null value is stored as is, which hides all eight options on the next pass.
        if (61 == variableId) {
            this.viewModel = (ShareAndSettingOldViewModel) variable;
            synchronized(this) {
                // Bit 0x2 is ORed in so an unconsumed 0x1 or 0x4 survives.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the slot passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareSetting((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareSetting(MutableLiveData viewModelShareSetting, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // The true result tells the library to request a rebind; 0x1 alone is enough
                    // to pass the 0x7 check.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: changes arriving during the pass set mDirtyFlags
        // again and schedule a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareAndSettingOldViewModel viewModel = this.viewModel;
        // Default 0 equals View.VISIBLE but reaches the views only after the branch below assigns
        // real values.
        int cancelTopVisibility = 0;
        int deleteVisibility = 0;
        int permissionsVisibility = 0;
        int publicVisibility = 0;
        int reportVisibility = 0;
        int setPrivateVisibility = 0;
        int shieldingVisibility = 0;
        int topVisibility = 0;

        // The three low bits cover every trigger, so all of them share one path.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelShareSetting = null;
            ShareAndSettingEntity viewModelShareSettingValue = null;
            SwitchEntity switchEntity = null;
            SwitchItemEntity shieldingSwitch = null;
            SwitchItemEntity deleteSwitch = null;
            SwitchItemEntity publicSwitch = null;
            SwitchItemEntity reportSwitch = null;
            SwitchItemEntity permissionsSwitch = null;
            SwitchItemEntity cancelTopSwitch = null;
            SwitchItemEntity topSwitch = null;
            SwitchItemEntity setPrivateSwitch = null;

                // With no model, every read below is skipped and all options end up GONE.
                if (viewModel != null) {
                    // read viewModel.shareSetting
                    viewModelShareSetting = viewModel.getShareSetting();
                }
            // Called with null too, which drops the earlier observation; the LiveData is observed
            // only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelShareSetting);


            // A LiveData with no value yet yields null, hiding every option until a value arrives.
            if (viewModelShareSetting != null) {
                // read viewModel.shareSetting.getValue()
                viewModelShareSettingValue = (ShareAndSettingEntity) viewModelShareSetting.getValue();
            }


            if (viewModelShareSettingValue != null) {
                // read viewModel.shareSetting.getValue().switch
                switchEntity = viewModelShareSettingValue.getSwitch();
            }


            // A null switch entity leaves all eight items null.
            if (switchEntity != null) {
                shieldingSwitch = switchEntity.getShielding();
                deleteSwitch = switchEntity.getDelete();
                publicSwitch = switchEntity.getPublic();
                reportSwitch = switchEntity.getReport();
                permissionsSwitch = switchEntity.getPermissions();
                cancelTopSwitch = switchEntity.getCancelTop();
                topSwitch = switchEntity.getTop();
                setPrivateSwitch = switchEntity.getSetPrivate();
            }

            // Presence alone decides visibility; nothing inside a SwitchItemEntity is read.
            boolean shieldingMissing = shieldingSwitch == null;
            boolean deleteMissing = deleteSwitch == null;
            boolean publicMissing = publicSwitch == null;
            boolean reportMissing = reportSwitch == null;
            boolean permissionsMissing = permissionsSwitch == null;
            boolean cancelTopMissing = cancelTopSwitch == null;
            boolean topMissing = topSwitch == null;
            boolean setPrivateMissing = setPrivateSwitch == null;

            // record which branch each expression took
            if ((dirtyFlags & 0x7L) != 0) {
                // These branch bits are ORed into the local copy only, never into mDirtyFlags.
                if(shieldingMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(deleteMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(publicMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(reportMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(permissionsMissing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(cancelTopMissing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(topMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(setPrivateMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // a missing switch hides its option
                shieldingVisibility = ((shieldingMissing) ? (View.GONE) : (View.VISIBLE));
                deleteVisibility = ((deleteMissing) ? (View.GONE) : (View.VISIBLE));
                publicVisibility = ((publicMissing) ? (View.GONE) : (View.VISIBLE));
                reportVisibility = ((reportMissing) ? (View.GONE) : (View.VISIBLE));
                permissionsVisibility = ((permissionsMissing) ? (View.GONE) : (View.VISIBLE));
                cancelTopVisibility = ((cancelTopMissing) ? (View.GONE) : (View.VISIBLE));
                topVisibility = ((topMissing) ? (View.GONE) : (View.VISIBLE));
                setPrivateVisibility = ((setPrivateMissing) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a switch entity with only delete and report set leaves tvDelete and tvReport
        // VISIBLE and the other six GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvCancelTop.setVisibility(cancelTopVisibility);
            this.tvDelete.setVisibility(deleteVisibility);
            this.tvPermissions.setVisibility(permissionsVisibility);
            this.tvPublic.setVisibility(publicVisibility);
            this.tvReport.setVisibility(reportVisibility);
            this.tvSetPrivate.setVisibility(setPrivateVisibility);
            this.tvShielding.setVisibility(shieldingVisibility);
            this.tvTop.setVisibility(topVisibility);
        }
    }
}
