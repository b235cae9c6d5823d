/*
 * Concrete binding for the delete-video dialog that connects the view model's click command to the
 * cancel and confirm texts. setDelete stores the model, sets dirty bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings copies the flags and clears them under the lock, then
 * reapplies the command whenever either bit is set. Dirty state lives in mDirtyFlags and is shared
 * between these methods through synchronized blocks.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class DialogDeleteVideoBindingImpl extends DialogDeleteVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views with no expressions take slots 3 to 5; slots 0 to 2 (root, cancel,
        // confirm) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line_horizontal, 4);
        sViewsWithIds.put(R.id.view_line_vertical, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDeleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots: 0 is the root, 1 and 2 are the cancel and confirm texts, and 3 to 5 are
        // the title and the two dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDeleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked; only the variable
        // triggers rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root is kept privately because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags of the views that were mapped by tag.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, so the next execution passes the 0x3L mask and rebinds the click
                // handlers.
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
        // Variable id 7 is the delete model; any other id is rejected with false.
        if (7 == variableId) {
            setDelete((jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDelete(@Nullable jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel Delete) {
        this.mDelete = Delete;
        synchronized(this) {
            // Bit 0 marks a new model; for example, after setDelete the flags hold 0x1L and 0x1L &
            // 0x3L is nonzero, so the handlers are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 7 before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // execution sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel delete = mDelete;
        command.BindingCommand<android.view.View> deleteClickCommand = null;

        // The mask 0x3L covers both bits, so either a new model (0x1L) or a full invalidation
        // (0x2L) rebinds the handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the command null, and that null is passed to both views.
                if (delete != null) {
                    deleteClickCommand = delete.getClickAction();
                }
                // both buttons share the view model's click command
                bindingadapter.ViewAdapter.onClickCommand(this.tvCancel, deleteClickCommand);
                bindingadapter.ViewAdapter.onClickCommand(this.tvConfirm, deleteClickCommand);
        }
    }
    /**
     * All bits start set, so the first execution binds the handlers even before invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): null
    flag mapping end*/
}
