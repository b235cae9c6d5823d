/*
 * Concrete binding for the publisher fragment that wires seven views to PublisherViewModel's
 * clickHandler and drives two visibilities from its LiveData. The constructor maps 11 views,
 * clears the tags of the ten tagged ones and calls invalidateAll. Setting the model raises bit
 * 0x4, and a change in unReadMsgCount or isAcceptLinkMicApply arrives through onFieldChange and
 * raises 0x1 or 0x2. executeBindings uses those bits to redo only what changed: click handlers on
 * a model change, unreadBadge visibility on a count change and linkMicStatus visibility on a flag
 * change. Each LiveData is re-registered whenever it is read.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.PublisherViewModel;

public class FragmentPublisherBindingImpl extends FragmentPublisherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only view found by id, in slot 10; slots 0 to 9 are the root and the bound views.
        sViewsWithIds.put(R.id.constraint_layout, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPublisherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, nine bound views and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPublisherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[6]
            , (BaseImageView) bindings[8]
            , (BaseImageView) bindings[4]
            , (BaseImageView) bindings[2]
            , (BaseImageView) bindings[9]
            , (BaseImageView) bindings[5]
            , (BaseImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.frameLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.avatarImage.setTag(null);
        this.levelImage.setTag(null);
        this.badgeImage.setTag(null);
        this.closeImage.setTag(null);
        this.shareImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linkMicStatus.setTag(null);
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit and is part of every mask in executeBindings, so the
                // first pass computes every view.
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
        // 77 and 28 are the ids for publisherViewModel and dlPublisher; any other id returns
        // false.
        if (77 == variableId) {
            setPublisherViewModel((PublisherViewModel) variable);
        }
        else if (28 == variableId) {
            setDlPublisher((DlPublisherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublisherViewModel(@Nullable PublisherViewModel PublisherViewModel) {
        this.mPublisherViewModel = PublisherViewModel;
        synchronized(this) {
            // Bit 0x4 alone triggers a full refresh, since every mask in executeBindings (0x14,
            // 0x15, 0x16 and 0x17) includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDlPublisher(@Nullable DlPublisherViewModel DlPublisher) {
        this.mDlPublisher = DlPublisher;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is unReadMsgCount and 1
        // is isAcceptLinkMicApply.
        switch (localFieldId) {
            case 0 :
                return onChangePublisherViewModelUnReadMsgCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePublisherViewModelIsAcceptLinkMicApply((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublisherViewModelUnReadMsgCount(MutableLiveData<Integer> PublisherViewModelUnReadMsgCount, int fieldId) {
        // Any other fieldId returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 falls only in the 0x15 and 0x17 masks, so the next pass redoes just the
            // unreadBadge visibility.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePublisherViewModelIsAcceptLinkMicApply(MutableLiveData<Boolean> PublisherViewModelIsAcceptLinkMicApply, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 falls only in the 0x16 and 0x17 masks, so only linkMicStatus is refreshed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublisherViewModel publisherViewModel = mPublisherViewModel;
        int linkMicStatusVisibility = 0;
        int unreadBadgeVisibility;
        BindingCommand publisherViewModelClickHandler;

        // All reads are skipped when none of the four known bits is set; 0x17 = 0x10 | 0x4 | 0x2 |
        // 0x1.
        if ((dirtyFlags & 0x17L) != 0) {
            // The handler is read only on a model change or full rebind; for a LiveData-only
            // change it stays null, but it is not applied because the 0x14 check below fails.
            publisherViewModelClickHandler = (dirtyFlags & 0x14L) != 0 && publisherViewModel != null ? publisherViewModel.clickHandler : null;
            long unReadMsgCountFlags = dirtyFlags & 0x15L;
            if (unReadMsgCountFlags != 0) {
                LiveData publisherViewModelUnReadMsgCount;
                if (publisherViewModel != null) {
                    // read publisherViewModel.unReadMsgCount
                    publisherViewModelUnReadMsgCount = publisherViewModel.unReadMsgCount;
                } else {
                    publisherViewModelUnReadMsgCount = null;
                }
                // Observes the current LiveData in slot 0 so later value changes reach
                // onFieldChange with id 0; LiveData observation takes effect only once a
                // LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, publisherViewModelUnReadMsgCount);
                // A null LiveData or null value unboxes to 0, so the badge shows only for a count
                // above zero; for example, 3 gives VISIBLE, while 0 or null gives GONE.
                boolean hasUnreadMsg = ViewDataBinding.safeUnbox(publisherViewModelUnReadMsgCount != null ? (Integer) publisherViewModelUnReadMsgCount.getValue() : null) > 0;
                if (unReadMsgCountFlags != 0) {
                    dirtyFlags |= hasUnreadMsg ? 0x40L : 0x20L;
                }
                unreadBadgeVisibility = hasUnreadMsg ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                unreadBadgeVisibility = 0;
            }
            // Mask 0x16 covers rebind all, a model change or an isAcceptLinkMicApply change.
            long acceptLinkMicApplyFlags = dirtyFlags & 0x16L;
            if (acceptLinkMicApplyFlags != 0) {
                LiveData publisherViewModelIsAcceptLinkMicApply;
                if (publisherViewModel != null) {
                    // read publisherViewModel.isAcceptLinkMicApply
                    publisherViewModelIsAcceptLinkMicApply = publisherViewModel.isAcceptLinkMicApply;
                } else {
                    publisherViewModelIsAcceptLinkMicApply = null;
                }
                updateLiveDataRegistration(1, publisherViewModelIsAcceptLinkMicApply);
                // A null LiveData or null value unboxes to false, which hides linkMicStatus.
                boolean acceptLinkMicApply = ViewDataBinding.safeUnbox(publisherViewModelIsAcceptLinkMicApply != null ? (Boolean) publisherViewModelIsAcceptLinkMicApply.getValue() : null);
                if (acceptLinkMicApplyFlags != 0) {
                    dirtyFlags |= acceptLinkMicApply ? 0x100L : 0x80L;
                }
                // linkMicStatusVisibility starts at 0, which is View.VISIBLE, so true keeps the
                // view shown and false sets GONE.
                if (!acceptLinkMicApply) {
                    linkMicStatusVisibility = android.view.View.GONE;
                }
            }
        } else {
            unreadBadgeVisibility = 0;
            publisherViewModelClickHandler = null;
        }

        // Click handlers are rewired only on a model change or full rebind, not when just a
        // LiveData value moved.
        if ((dirtyFlags & 0x14L) != 0) {
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayout, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backgroundImage, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelImage, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.badgeImage, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, publisherViewModelClickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImage, publisherViewModelClickHandler, false);
        }
        // Each visibility is applied only under the mask that computed it, so the placeholder 0
        // from a skipped branch is never written to a view.
        if ((dirtyFlags & 0x16L) != 0) {
            this.linkMicStatus.setVisibility(linkMicStatusVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publisherViewModel.unReadMsgCount
        flag 1 (0x2L): publisherViewModel.isAcceptLinkMicApply
        flag 2 (0x4L): publisherViewModel
        flag 4 (0x10L): rebind all
    */
}
