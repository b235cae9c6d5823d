/*
 * Binds the live recent-contacts layout by forwarding its two variables, a recent message and a
 * LiveRecentViewModel, into the included item_live_chat_anchor binding. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * pushes only the changed values into the child, and then runs the child's pending bindings on
 * every pass. invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to the
 * child, and the child itself is watched as local field 0.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelor.im.been.RecentContactBeen;

import jr.yaodian.tv.live.viewmodel.LiveRecentViewModel;
import jr.yaodian.tv.widget.LiveTitleView;

public class FragmentRecentInLiveBindingImpl extends FragmentRecentInLiveBinding {

    /**
     * Seven slots, indices 0 through 6, are shared by the include, the id lookups and the casts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view at slot 1 contains the included layout, whose binding lands in slot 2; the
        // constructor casts that slot to ItemLiveChatAnchorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_live_chat_anchor"},
            new int[] {2},
            new int[] {jr.yaodian.tv.R.layout.item_live_chat_anchor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.titleView, 3);
        sViewsWithIds.put(jr.yaodian.tv.R.id.divider, 4);
        sViewsWithIds.put(jr.yaodian.tv.R.id.scrollView, 5);
        sViewsWithIds.put(jr.yaodian.tv.R.id.recyclerView, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentRecentInLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRecentInLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the child binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (ItemLiveChatAnchorBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (View) bindings[4]
            , (NestedScrollView) bindings[5]
            , (LiveTitleView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, so a full rebind reaches the included layout's own bindings.
        anchorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when all of this binding's bits
        // are clear.
        if (anchorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 and 79 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (80 == variableId) {
            setRecentViewModel((LiveRecentViewModel) variable);
        }
        else if (79 == variableId) {
            setRecentMessage((RecentContactBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentViewModel(@Nullable LiveRecentViewModel RecentViewModel) {
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRecentMessage(@Nullable RecentContactBeen RecentMessage) {
        this.mRecentMessage = RecentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorLayout((ItemLiveChatAnchorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorLayout(ItemLiveChatAnchorBinding AnchorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither mask in executeBindings, so it
        // causes no setter call on the child, but the pass still reaches executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveRecentViewModel recentViewModel = mRecentViewModel;
        RecentContactBeen recentMessage = mRecentMessage;

        // 0xc is recentMessage (0x4) plus invalidate all (0x8). For example, calling only
        // setRecentMessage leaves 0x4, so this branch runs and the 0xa branch below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.anchorLayout.setRecentMessage(recentMessage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.anchorLayout.setRecentViewModel(recentViewModel);
        }
        // Runs on every pass whatever the bits, so the child applies whatever it has pending,
        // including the values just set.
        executeBindingsOn(anchorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: anchorLayout
        0x2L: recentViewModel
        0x4L: recentMessage
        0x8L: invalidate all
    */
}
