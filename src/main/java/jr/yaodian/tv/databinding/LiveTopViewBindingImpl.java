/*
 * Wires the LiveTopUserViewModel's retryAction to clicks on the avatar view for the live_top_view
 * layout. Setting the model or invalidating everything sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and reapplies the click
 * command when either bit is set. No observable fields are registered, so only a new model or a
 * full invalidation causes a rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter;
import command.BindingCommand;

public class LiveTopViewBindingImpl extends LiveTopViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is found by its id, in slot 2 of the three slots; the container
        // (slot 0) and the avatar (slot 1) are found through layout tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x2. Bit 0x1
     * marks a new model and 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LiveTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LiveTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jr.yaodian.tv.widget.UserAvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Forces the first pass: the flags become 0x2, 0x2 & 0x3 is nonzero, so executeBindings
        // applies the click command even before any model is set, passing a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 58 is the same id that setLiveTopUserViewModel passes to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (58 == variableId) {
            setLiveTopUserViewModel((jr.yaodian.tv.live.viewmodel.LiveTopUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveTopUserViewModel(@Nullable jr.yaodian.tv.live.viewmodel.LiveTopUserViewModel LiveTopUserViewModel) {
        this.mLiveTopUserViewModel = LiveTopUserViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes 0 observable fields, so nothing is registered that
        // could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a model set during this pass sets new
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> liveTopUserViewModelRetryActionJavaLangObjectNullLiveTopUserViewModel = null;
        jr.yaodian.tv.live.viewmodel.LiveTopUserViewModel liveTopUserViewModel = mLiveTopUserViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the command stays null and is still handed to the adapter.
                if (liveTopUserViewModel != null) {
                    // read liveTopUserViewModel.retryAction
                    liveTopUserViewModelRetryActionJavaLangObjectNullLiveTopUserViewModel = liveTopUserViewModel.retryAction;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.avatarView, liveTopUserViewModelRetryActionJavaLangObjectNullLiveTopUserViewModel, false);
        }
    }
}
