/*
 * Binds the chat apply layout to its view model and the isFriendItem flag. Each setter stores its
 * value, sets its own dirty bit (0x1 for the flag, 0x2 for the model) and schedules a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * inputs changed. The flag picks the text colors of the two labels, and the model supplies both
 * refresh layouts' listeners and both labels' click commands. invalidateAll sets 0x4, which falls
 * inside both masks and so refreshes everything.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import jr.yaodian.tv.R;

public class ActivityChatApplyBindingImpl extends ActivityChatApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.overlay_view, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.apply_list, 9);
        // Slots 5 to 10 come from ids. Slots 1 to 4 are the two labels and two refresh layouts,
        // which are found without ids and have their tags cleared in the constructor. Slot 0 is
        // the root container, so the count passed to mapBindings is 11.
        sViewsWithIds.put(R.id.friend_list, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout container;
    // dirty flag (0x1: isFriendItem, 0x2: chatApplyViewModel, 0x4: invalidate all)
    public long mDirtyFlags = -1L;

    public ActivityChatApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityChatApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (jr.yaodian.tv.widget.TitleView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Only the views mapBindings found without an id carry a marker tag to clear; the
        // id-mapped views are left alone.
        this.friendRefreshLayout.setTag(null);
        this.applyRefreshLayout.setTag(null);
        this.friendLabel.setTag(null);
        this.applyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (jr.yaodian.tv.BR.isFriendItem == variableId) {
            // The cast unboxes the value, so a null for this id throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsFriendItem((boolean) variable);
        }
        else        if (jr.yaodian.tv.BR.chatApplyViewModel == variableId) {
            setChatApplyViewModel((jr.yaodian.tv.im.viewModel.ChatApplyViewModel) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatApplyViewModel(@Nullable jr.yaodian.tv.im.viewModel.ChatApplyViewModel ChatApplyViewModel) {
        this.mChatApplyViewModel = ChatApplyViewModel;
        synchronized (this) {
            // Bit 0x2 matches mask 0x6 but not 0x5, so a new model reruns only the listener and
            // click-command block and leaves the colors as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jr.yaodian.tv.BR.chatApplyViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsFriendItem(boolean IsFriendItem) {
        this.mIsFriendItem = IsFriendItem;
        synchronized (this) {
            // Bit 0x1 matches mask 0x5 but not 0x6, so a new flag only recomputes and applies the
            // label colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jr.yaodian.tv.BR.isFriendItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing under the lock lets a setter that runs mid-pass schedule
            // a new pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFriendItem = mIsFriendItem;
        int applyLabelColor = 0;
        OnLoadMoreListener callLoadMoreListenerO = null;
        BindingCommand<View> callsEmptyActionO = null;
        int friendLabelColor = 0;
        jr.yaodian.tv.im.viewModel.ChatApplyViewModel chatApplyViewModel = mChatApplyViewModel;
        OnRefreshListener callRefreshListenerO = null;
        OnLoadMoreListener friendLoadMoreListenerO = null;
        BindingCommand<View> friendsEmptyActionO = null;
        OnRefreshListener friendRefreshListenerO = null;

        // Mask 0x5 is the flag bit 0x1 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if(isFriendItem) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // isFriendItem swaps the colors of the two labels
                applyLabelColor = ((isFriendItem) ? (getColorFromResource(applyLabel, 2131099862)) : (getColorFromResource(applyLabel, 2131099863)));
                // Whichever color resource applyLabel takes, friendLabel takes the other, so the
                // labels exchange colors when the flag flips and never share one.
                friendLabelColor = ((isFriendItem) ? (getColorFromResource(friendLabel, 2131099863)) : (getColorFromResource(friendLabel, 2131099862)));
        }
        // Mask 0x6 is the model bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model every listener and command stays null, and those nulls are what
            // get passed to the views below.
            if (chatApplyViewModel != null) {
                // read chatApplyViewModel.callLoadMoreListener
                callLoadMoreListenerO = chatApplyViewModel.callLoadMoreListener;
                // read chatApplyViewModel.callsEmptyAction
                callsEmptyActionO = chatApplyViewModel.callsEmptyAction;
                // read chatApplyViewModel.callRefreshListener
                callRefreshListenerO = chatApplyViewModel.callRefreshListener;
                // read chatApplyViewModel.friendRefreshListener
                friendRefreshListenerO = chatApplyViewModel.friendRefreshListener;
                // read chatApplyViewModel.friendsEmptyAction
                friendsEmptyActionO = chatApplyViewModel.friendsEmptyAction;
                // read chatApplyViewModel.friendLoadMoreListener
                friendLoadMoreListenerO = chatApplyViewModel.friendLoadMoreListener;
            }


            if ((dirtyFlags & 0x6L) != 0) {
                // The friend refresh layout receives the model's call listeners, and the apply
                // refresh layout receives its friend listeners.
                this.friendRefreshLayout.setOnRefreshListener(callRefreshListenerO);
                this.friendRefreshLayout.setOnLoadMoreListener(callLoadMoreListenerO);
                this.applyRefreshLayout.setOnRefreshListener(friendRefreshListenerO);
                this.applyRefreshLayout.setOnLoadMoreListener(friendLoadMoreListenerO);
                // Clicks on friendLabel run callsEmptyAction, and clicks on applyLabel run
                // friendsEmptyAction.
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.friendLabel, callsEmptyActionO, false);
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.applyLabel, friendsEmptyActionO, false);
            }
        }
        // Colors are applied after the listeners and only when bit 0x1 or 0x4 was set, so a change
        // to the model alone keeps the current colors.
        if ((dirtyFlags & 0x5L) != 0) {
            this.friendLabel.setTextColor(friendLabelColor);
            this.applyLabel.setTextColor(applyLabelColor);
        }
    }
}
