/*
 * Keeps the followed-screen views in step with three variables and two LiveData fields of
 * ConnectionViewModel, using a bit mask of dirty flags. Setters and LiveData callbacks set bits
 * and request a rebind. executeBindings takes and clears the mask under the object lock and reads
 * only the values whose bits are set. It then re-registers the LiveData observers and pushes
 * avatars, texts and a click command into the views. invalidateAll sets the single bit that every
 * mask includes, which forces a full pass.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConnectionFollowedBindingImpl extends ActivityConnectionFollowedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarImage, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.calvafen.atlas.common.widget.BaseImageView mboundView1;
    @NonNull
    public final com.calvafen.atlas.common.widget.BaseImageView mboundView3;
    @NonNull
    public final com.calvafen.atlas.common.widget.BaseImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityConnectionFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 6 come from views tagged by the layout
        // processor, and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityConnectionFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is hintText and slot 1 is titleSpan. The count 2 must match the
        // cases in onFieldChange and the indexes given to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The layout-processor tags were only needed by mapBindings; clearing them leaves each
        // view's tag free for app use.
        this.tagImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calvafen.atlas.common.widget.BaseImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.calvafen.atlas.common.widget.BaseImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.calvafen.atlas.common.widget.BaseImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.diamondCountView.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 sits in every mask checked by
                // executeBindings. For example, 0x20 & 0x24, 0x28, 0x31, 0x32 and 0x30 are all
                // non-zero, so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false without touching any field, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged.
        if (69 == variableId) {
            setPOConn((jr.yaodian.tv.po.POConn) variable);
        }
        else if (103 == variableId) {
            setUseInfo((com.torlavex.tv.data.UserInfoBeen) variable);
        }
        else if (23 == variableId) {
            setConnection((jr.yaodian.tv.connection.viewModel.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPOConn(@Nullable jr.yaodian.tv.po.POConn POConn) {
        this.mPOConn = POConn;
        synchronized(this) {
            // Bit 0x4 only feeds the mask 0x24 for the POConn avatars. The lock keeps the
            // read-and-clear in executeBindings from losing this bit.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUseInfo(@Nullable com.torlavex.tv.data.UserInfoBeen UseInfo) {
        this.mUseInfo = UseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setConnection(@Nullable jr.yaodian.tv.connection.viewModel.ConnectionViewModel Connection) {
        this.mConnection = Connection;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x30, so a new Connection re-reads hintText, titleSpan
            // and clickCommand together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionFollowedTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConnectionFollowedDiamondCount((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectionFollowedTips(androidx.lifecycle.MutableLiveData<java.lang.String> ConnectionFollowedTips, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionFollowedDiamondCount(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ConnectionFollowedDiamondCount, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poconnAvatar = null;
        jr.yaodian.tv.po.POConn POConn = mPOConn;
        java.lang.String useinfoAvatar = null;
        com.torlavex.tv.data.UserInfoBeen UseInfo = mUseInfo;
        androidx.lifecycle.LiveData<java.lang.String> connectionFollowedTips = null;
        jr.yaodian.tv.connection.viewModel.ConnectionViewModel Connection = mConnection;
        android.text.SpannableString connectionFollowedDiamondCountGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> connectionFollowedDiamondCount = null;
        command.BindingCommand<android.view.View> connectionClickCommand = null;
        java.lang.String connectionFollowedTipsGetValue = null;

        // Example: after only setPOConn, dirtyFlags is 0x4. 0x4 & 0x24 is non-zero, so the avatar
        // is read, while 0x4 & 0x28 is zero and the UseInfo avatar is left alone. A null POConn
        // leaves poconnAvatar null, and that null is still passed to the image adapter.
        if ((dirtyFlags & 0x24L) != 0) {

                if (POConn != null) {
                    // read POConn.avatar
                    poconnAvatar = POConn.getAvatar();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (UseInfo != null) {
                    // read UseInfo.avatar
                    useinfoAvatar = UseInfo.getAvatar();
                }
        }
        // 0x33 covers both LiveData bits, Connection and invalidateAll. The inner masks narrow it
        // to 0x31 for hintText, 0x32 for titleSpan and 0x30 for clickCommand.
        if ((dirtyFlags & 0x33L) != 0) {

                // Example: a titleSpan change gives 0x2. 0x2 & 0x31 is zero, so hintText is not
                // re-read and mboundView6 keeps its text, while 0x2 & 0x32 passes.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (Connection != null) {
                            // read Connection.hintText
                            connectionFollowedTips = Connection.hintText;
                        }
                        // This is called even when connectionFollowedTips is null, which drops the
                        // observer held in slot 0. A cleared Connection therefore stops sending
                        // updates.
                        updateLiveDataRegistration(0, connectionFollowedTips);

                        // A LiveData with no value yet yields null, and that null is handed to
                        // setText below.
                        if (connectionFollowedTips != null) {
                            // read Connection.hintText.getValue()
                            connectionFollowedTipsGetValue = connectionFollowedTips.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (Connection != null) {
                            // read Connection.titleSpan
                            connectionFollowedDiamondCount = Connection.titleSpan;
                        }
                        updateLiveDataRegistration(1, connectionFollowedDiamondCount);

                        if (connectionFollowedDiamondCount != null) {
                            // read Connection.titleSpan.getValue()
                            connectionFollowedDiamondCountGetValue = connectionFollowedDiamondCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        if (Connection != null) {
                            // read Connection.clickCommand
                            connectionClickCommand = Connection.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when Connection or invalidateAll changed. A null Connection passes a null
            // command to the adapter.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagImageView, connectionClickCommand, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // mboundView1 and mboundView4 both show the POConn avatar. mboundView4 gets a corner
            // radius from legacy_call_avatar_radius, and mboundView1 gets 0.0f.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.mboundView1, poconnAvatar, 0, 0.0f);
            bindingadapter.ImageBindingAdapter.setImageUrl(this.mboundView4, poconnAvatar, 0, this.mboundView4.getResources().getDimension(R.dimen.legacy_call_avatar_radius));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView3 shows the UseInfo avatar with the legacy_call_self_avatar_radius
            // dimension.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.mboundView3, useinfoAvatar, 0, this.mboundView3.getResources().getDimension(R.dimen.legacy_call_self_avatar_radius));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // titleSpan's SpannableString goes to diamondCountView as a CharSequence, so its spans
            // are kept. hintText's String goes to mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondCountView, connectionFollowedDiamondCountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, connectionFollowedTipsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Connection.hintText
        flag 1 (0x2L): Connection.titleSpan
        flag 2 (0x4L): POConn
        flag 3 (0x8L): UseInfo
        flag 4 (0x10L): Connection
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
