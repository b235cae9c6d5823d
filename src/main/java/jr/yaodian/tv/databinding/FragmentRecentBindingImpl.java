/*
 * Binds the click handlers of a recent-contacts screen, giving three layouts the BindingCommand
 * fields of a RecentViewModel. The constructor resolves the views into a six-slot array, clears
 * their tags and marks everything dirty. setRecentViewModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and, when the
 * model bit or the invalidate-all bit is set, pushes the three commands onto listLayout,
 * emptyLayout and contentLayout.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;

import jr.yaodian.tv.im.viewModel.RecentViewModel;
import jr.yaodian.tv.widget.TitleView;

public class FragmentRecentBindingImpl extends FragmentRecentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only titleView and recyclerView are found by id, into slots 4 and 5; slots 0–3 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public FragmentRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TitleView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-variable bits are dropped; 0x2 on its own
                // still matches the 0x3 mask in executeBindings.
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
        // 80 is the same id that setRecentViewModel passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (80 == variableId) {
            setRecentViewModel((RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentViewModel(@Nullable RecentViewModel RecentViewModel) {
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RecentViewModel recentViewModel = mRecentViewModel;
        BindingCommand<View> recentViewModelChatApplyClick = null;
        BindingCommand<View> recentViewModelAssistantClick = null;
        BindingCommand<View> recentViewModelSystemMessageClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three commands stay null, and they are still passed to
                // onClickCommand.
                if (recentViewModel != null) {
                    recentViewModelSystemMessageClick = recentViewModel.systemMessageClick;
                    recentViewModelAssistantClick = recentViewModel.assistantClick;
                    recentViewModelChatApplyClick = recentViewModel.chatApplyClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairing as written: listLayout gets assistantClick, emptyLayout gets chatApplyClick
            // and contentLayout gets systemMessageClick.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.listLayout, recentViewModelAssistantClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.emptyLayout, recentViewModelChatApplyClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, recentViewModelSystemMessageClick, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recentViewModel
        0x2L: invalidate all
    */
}
