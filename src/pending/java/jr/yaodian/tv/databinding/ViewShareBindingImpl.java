/*
 * Connects the share layout to a ShareView: the RecyclerView gets the layout manager and adapter
 * the ShareView carries, and the title text gets its click command. Setting the variable or
 * calling invalidateAll marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes the three values to the views. A null
 * ShareView pushes nulls to all three.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import bindingadapter.ViewAdapter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.share.adapter.ShareViewAdapter;

public class ViewShareBindingImpl extends ViewShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only caret_right is found by id rather than by a binding tag, and it lands in slot 3 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caret_right, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the RecyclerView, 2 the title text and 3
        // the caret view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to locate these views while mapping; the caret was
        // found by id and is not touched.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces them with the
        // invalidate-all bit 0x2 so the first pass binds everything.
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
        // 90 is the id this binding uses for shareView, the same id setShareView passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (90 == variableId) {
            setShareView((jr.yaodian.tv.share.view.ShareView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareView(@Nullable jr.yaodian.tv.share.view.ShareView ShareView) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new value.
        this.mShareView = ShareView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareView
        jr.yaodian.tv.share.view.ShareView shareView = mShareView;
        // shareView.adapter
        ShareViewAdapter shareViewAdapter = null;
        // shareView.layoutManager
        androidx.recyclerview.widget.LinearLayoutManager shareViewLayoutManager = null;
        // shareView.clickListener
        BindingCommand<View> shareViewClickListener = null;

        // Mask 0x3 covers both the shareView bit and the invalidate-all bit: after setShareView
        // the flags are 0x1 and 0x1 & 0x3 = 1, after invalidateAll they are 0x2 and 0x2 & 0x3 = 2,
        // so either one reaches the binding code.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shareView != null) {
                shareViewAdapter = shareView.adapter;
                shareViewLayoutManager = shareView.layoutManager;
                shareViewClickListener = shareView.clickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The layout manager is set before the adapter, and both are passed even when null.
            ViewAdapter.setLayoutManager(this.recyclerView, shareViewLayoutManager);
            ViewAdapter.setAdapter(this.recyclerView, shareViewAdapter);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, shareViewClickListener, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareView
        flag 1 (0x2L): null
    flag mapping end*/
}
