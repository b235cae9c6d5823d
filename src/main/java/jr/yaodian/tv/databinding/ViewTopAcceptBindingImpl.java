/*
 * Pushes the sender avatar and name from an AcceptViewModel's applyMessage into the image and text
 * views, and its click command into both containers. setAcceptViewModel stores the model, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the flags under the lock
 * and uses two masks to decide which views to refresh. It observes the applyMessage LiveData as
 * local field 0, so a new message value re-runs only the avatar and name part. After construction,
 * mDirtyFlags is changed only inside synchronized(this) and is shared by the setter, the change
 * callback and the rebind pass.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public class ViewTopAcceptBindingImpl extends ViewTopAcceptBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cancel text is found through this table; mapBindings fills the other slots
        // without it.
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // bit 0: messageBeen changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTopAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4 and the cancel text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewTopAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed applyMessage LiveData.
        super(bindingComponent, root, 1
            , (com.calvafen.atlas.common.widget.BaseImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding-marker tags from each view this binding writes to.
        this.avatarImage.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks in executeBindings (0x7 and 0x6), so the next pass
                // refreshes every view.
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
        if (4 == variableId) {
            setAcceptViewModel((jr.yaodian.tv.connection.viewModel.AcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptViewModel(@Nullable jr.yaodian.tv.connection.viewModel.AcceptViewModel AcceptViewModel) {
        this.mAcceptViewModel = AcceptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the id that setVariable accepts, so observers of this bindable property
        // learn of the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; executeBindings registers local field 0 only with
                // applyMessage.
                return onChangeAcceptViewModelMessageBeen((androidx.lifecycle.MutableLiveData<com.zalnelor.im.been.ApplyCallMessageBeen>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptViewModelMessageBeen(androidx.lifecycle.MutableLiveData<com.zalnelor.im.been.ApplyCallMessageBeen> AcceptViewModelMessageBeen, int fieldId) {
        // Only field id 0, a change of the LiveData's value, sets bit 0; returning true tells the
        // base class that a rebind is needed.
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
            // Copying and resetting under the lock means changes that arrive during this pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zalnelor.im.been.ApplyCallMessageBeen> acceptViewModelMessageBeen = null;
        java.lang.String acceptViewModelMessageBeenSenderAvatar = null;
        java.lang.String acceptViewModelMessageBeenSenderName = null;
        com.zalnelor.im.been.ApplyCallMessageBeen acceptViewModelMessageBeenValue = null;
        jr.yaodian.tv.connection.viewModel.AcceptViewModel acceptViewModel = mAcceptViewModel;
        BindingCommand acceptViewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (acceptViewModel != null) {
                    acceptViewModelMessageBeen = acceptViewModel.applyMessage;
                }
                // Registered even when null, so replacing or dropping the view model detaches the
                // observer from the old LiveData.
                updateLiveDataRegistration(0, acceptViewModelMessageBeen);

                if (acceptViewModelMessageBeen != null) {
                    acceptViewModelMessageBeenValue = acceptViewModelMessageBeen.getValue();
                }

                // With no message yet, avatar and name stay null and are written as null below,
                // which clears the previous sender.
                if (acceptViewModelMessageBeenValue != null) {
                    acceptViewModelMessageBeenSenderAvatar = acceptViewModelMessageBeenValue.getSenderAvatar();
                    acceptViewModelMessageBeenSenderName = acceptViewModelMessageBeenValue.getSenderName();
                }
        }
        // Example: a new LiveData value leaves flags at 0x1; 0x1 & 0x6 is 0, so the click listener
        // is not reread, while 0x1 & 0x7 is nonzero, so avatar and name are still refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (acceptViewModel != null) {
                    acceptViewModelClickListener = acceptViewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BaseImageView view = this.avatarImage;
            // The request size is the avatar_image_request_size dimension in pixels, read from the
            // view's resources on every pass.
            bindingadapter.ImageBindingAdapter.setImageUrl(view, acceptViewModelMessageBeenSenderAvatar, 0, view.getResources().getDimension(R.dimen.avatar_image_request_size));
            TextViewBindingAdapter.setText(this.senderNameText, acceptViewModelMessageBeenSenderName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same command goes to both containers, so a click on either one runs it; with no
            // model, null is passed.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstContainer, acceptViewModelClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondContainer, acceptViewModelClickListener, false);
        }
    }
}
