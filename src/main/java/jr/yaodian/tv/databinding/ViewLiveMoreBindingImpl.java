/*
 * Concrete binding for view_live_more. It maps the layout's views into the superclass fields and,
 * on each binding pass, attaches the clickListener command of the bound LivePlayMoreView to six of
 * the seven TextViews. A dirty mask guarded by the object lock tracks changes: setMoreView sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings copies and clears the mask before applying
 * the command. The constructor ends with invalidateAll so the first pass runs even if no view is
 * ever set.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;

public class ViewLiveMoreBindingImpl extends ViewLiveMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 7 is found by id; slots 1 through 6 are found through their binding tags, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_live_online, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLiveMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewLiveMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters; for example, firstText takes
        // slot 3, sixthText slot 1 and seventhText slot 7 (more_live_online).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six tag-located TextViews have their tags cleared once mapping is done.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1; the 0x3 mask in
                // executeBindings still catches the change.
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
        // Only the moreView id is handled; other ids return false with no change of state.
        if (BR.moreView == variableId) {
            setMoreView((jr.yaodian.tv.live.widget.LivePlayMoreView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreView(@Nullable jr.yaodian.tv.live.widget.LivePlayMoreView MoreView) {
        this.mMoreView = MoreView;
        synchronized(this) {
            // Marks the view as changed, notifies property observers, then queues the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreView);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter call during this pass sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        command.BindingCommand<android.view.View> moreViewViewHandler = null;
        jr.yaodian.tv.live.widget.LivePlayMoreView moreView = mMoreView;

        // Example: setMoreView on a fresh binding leaves the mask at 0x2 | 0x1 = 0x3, and a later
        // setMoreView alone leaves 0x1; both give a nonzero result against 0x3. A null view leaves
        // the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (moreView != null) {
                    // read moreView.clickListener
                    moreViewViewHandler = moreView.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox(Boolean.FALSE) yields false for the third argument; seventhText gets no
            // command here, so only these six views are wired.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fifthText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sixthText, moreViewViewHandler, safeUnbox(java.lang.Boolean.FALSE));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
