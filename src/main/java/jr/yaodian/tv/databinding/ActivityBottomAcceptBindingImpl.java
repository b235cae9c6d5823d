/*
 * Binds a layout to an AcceptViewModel: the sender name from the view model's applyMessage
 * LiveData goes into mboundView2, and the sender avatar is loaded into shareImage. Setting the
 * view model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, moves the LiveData observer to the current
 * LiveData and pushes both values to the views. A null view model, LiveData or message leaves both
 * values null, and they are still passed to the views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;


import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public class ActivityBottomAcceptBindingImpl extends ActivityBottomAcceptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // dirty bits: 0x1 acceptView.messageBeen, 0x2 acceptView, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views reached by resource id fill slots 3 to 6 of the seven-slot array that mapBindings
        // builds; slots 0 to 2 hold the root and the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 3);
        sViewsWithIds.put(R.id.share_image, 4);
        sViewsWithIds.put(R.id.accept_text, 5);
        sViewsWithIds.put(R.id.refuse_text, 6);
    }

    public ActivityBottomAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityBottomAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0, the applyMessage LiveData, is
        // ever registered or handled.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (BaseImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.shareImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the name and avatar are bound before the views are first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough, because bit 4 lies inside the 0x7 mask that
            // executeBindings tests and makes it re-read every value.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setAcceptView reports to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setAcceptView((AcceptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAcceptView(@Nullable AcceptViewModel acceptView) {
        this.mAcceptView = acceptView;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read applyMessage from the new view model and move
            // the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in executeBindings; any other slot is ignored
                // and returns false.
                return onChangeAcceptViewMessageBeen((MutableLiveData<ApplyCallMessageBeen>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAcceptViewMessageBeen(MutableLiveData<ApplyCallMessageBeen> AcceptViewMessageBeen, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData. Returning true tells the base class
        // to schedule a rebind; other ids cause none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and queues another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcceptViewModel acceptView = mAcceptView;
        ApplyCallMessageBeen acceptViewMessageBeenValue = null;
        String acceptViewMessageBeenSenderName = null;
        String acceptViewMessageBeenSenderAvatar = null;
        MutableLiveData<ApplyCallMessageBeen> AcceptViewMessageBeen = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (acceptView != null) {
                    // read acceptView.messageBeen
                    AcceptViewMessageBeen = acceptView.applyMessage;
                }
                // This call runs even when the LiveData is null, so an observer left on a previous
                // view model's LiveData is dropped. Once a lifecycle owner is set, later values
                // come back through onFieldChange slot 0.
                updateLiveDataRegistration(0, AcceptViewMessageBeen);

                if (AcceptViewMessageBeen != null) {
                    // read acceptView.messageBeen.getValue()
                    acceptViewMessageBeenValue = AcceptViewMessageBeen.getValue();
                }
                if (acceptViewMessageBeenValue != null) {
                    // read acceptView.messageBeen.getValue().getSenderName()
                    acceptViewMessageBeenSenderName = acceptViewMessageBeenValue.getSenderName();
                    // read acceptView.messageBeen.getValue().getSenderAvatar()
                    acceptViewMessageBeenSenderAvatar = acceptViewMessageBeenValue.getSenderAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Either value may be null here, for example after the view model is cleared, and it
            // is passed on unchanged.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.shareImage, acceptViewMessageBeenSenderAvatar, 0, this.shareImage.getResources().getDimension(R.dimen.global_dimen_31));
            TextViewBindingAdapter.setText(this.mboundView2, acceptViewMessageBeenSenderName);
        }
    }
}
