/*
 * Binds an AcceptViewModel to view_bottom_accept: the sender avatar and name come from the current
 * value of the model's applyMessage LiveData, and the model's clickListener goes on both action
 * frames. Dirty bit 0 is set when that LiveData emits, bit 1 by setAcceptView, and bit 2 by
 * invalidateAll. executeBindings reads and clears the flags under the instance lock, re-registers
 * the LiveData in observer slot 0, and updates only the views whose masks match. Title, subtitle
 * and hint are mapped by id but not bound here.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.zalnelor.im.been.IMMessageBeen;
import command.BindingCommand;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public class ViewBottomAcceptBindingImpl extends ViewBottomAcceptBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 7 are found by id and slots 0 to 4 through layout tags, giving eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewBottomAcceptBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewBottomAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the applyMessage LiveData. Slots are reordered into
        // the parent's parameter order; for example, slot 4 is leftAction and slot 3 is
        // rightAction.
        super(bindingComponent, root, 1, (BaseImageView) bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
        avatarImage.setTag(null);
        leftAction.setTag(null);
        rightAction.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        senderNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        if (3 != variableId) {
            return false;
        }

        setAcceptView((AcceptViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id records no change.
        switch (localFieldId) {
            case 0:
                return onChangeAcceptViewMessageBeen((MutableLiveData<ApplyCallMessageBeen>) object, fieldId);
        }

        return false;
    }

    private boolean onChangeAcceptViewMessageBeen(MutableLiveData<ApplyCallMessageBeen> observable, int fieldId) {
        // Field id 0 marks a change of the LiveData value itself and sets bit 0, so only the
        // avatar and name are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAcceptView(@Nullable AcceptViewModel acceptView) {
        mAcceptView = acceptView;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String applyMessageAvatar = null;
        AcceptViewModel acceptView = mAcceptView;

        String applyMessageName = null;
        LiveData<ApplyCallMessageBeen> applyMessage = null;

        BindingCommand onClickListener = null;
        // 0x7 covers all three bits, so the LiveData is re-read on any change. For example, after
        // an emission the flags are 1: this block runs, but 1 & 0x6 is 0, so the click listeners
        // are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if (acceptView != null) {
                // read acceptView.applyMessage
                applyMessage = acceptView.applyMessage;
            }
            // Passing null when there is no model removes the observer from a previous model, so
            // that model's old LiveData can no longer mark this binding dirty.
            updateLiveDataRegistration(0, applyMessage);

            IMMessageBeen applyMessageNew = null;
            if (applyMessage != null) {
                // read acceptView.applyMessage.getValue()
                applyMessageNew = applyMessage.getValue();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (acceptView != null) {
                    onClickListener = acceptView.clickListener;
                }
            }

            if (applyMessageNew != null) {
                // read acceptView.applyMessage.getValue().getSenderAvatar()
                applyMessageAvatar = applyMessageNew.getSenderAvatar();
                // read acceptView.applyMessage.getValue().getSenderName()
                applyMessageName = applyMessageNew.getSenderName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no message, null avatar and name values are still handed to the adapters. The
            // radius is read from resources in pixels on each pass.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.avatarImage, applyMessageAvatar, 0, this.avatarImage.getResources().getDimension(R.dimen.legacy_accept_avatar_radius));
            TextViewBindingAdapter.setText(this.senderNameText, applyMessageName);
        }

        // 0x6 is bits 1 and 2, so listeners are reattached only when a new model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftAction, onClickListener, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightAction, onClickListener, false);
        }

    }
}
