/*
 * Binds a delete-video dialog whose message and title views both run the view model's click
 * command. setVariable stores the DeleteVideoViewModel under id 17, sets dirty bit 1 and requests
 * a rebind. executeBindings then snapshots and clears the flags under the lock, reads
 * getClickAction when the model is non-null, and passes that command, or null, to
 * ClickBindingAdapter for both views. invalidateAll uses bit 2, so either bit triggers the click
 * wiring.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;

public class DeleteVideoBindingImpl extends DeleteVideoBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        // Only slots 3 to 5 come from ids here; slots 1 and 2 are found by mapBindings through
        // view tags, which the constructor clears afterwards.
        sViewIndexes.put(R.id.tv_title, 3);
        sViewIndexes.put(R.id.view_line_horizontal, 4);
        sViewIndexes.put(R.id.view_line_vertical, 5);
    }

    public long mDirtyFlags = -1L;

    public DeleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexes));
    }

    private DeleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and stays separate from bit 1, which setVariable uses for
            // the view model.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if a flag has been set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 17 is the variable id of the view model
        if (17 == variableId) {
            this.mViewModel = (DeleteVideoViewModel) value;
            synchronized (this) {
                // OR keeps a pending full invalidation (bit 2) instead of overwriting it.
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means flags set during this pass schedule another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeleteVideoViewModel viewModel = this.mViewModel;
        BindingCommand<View> clickActionJvm = null;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the views
        // get a null command until a model arrives. After setVariable, bit 1 passes the same test.
        if ((dirtyFlags & 3) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickAction
                    clickActionJvm = viewModel.getClickAction();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            ClickBindingAdapter.bindClickCommand(this.tvMessage, clickActionJvm);
            ClickBindingAdapter.bindClickCommand(this.tvTitle, clickActionJvm);
        }
    }
}
