/*
 * Binds the comments layout to a VideoCommentsViewModel given through setVariable, and attaches
 * the view model's click handler to five views. Ten slots are mapped, and slots 5 to 9 come from
 * the id table. Dirty bit 1 means the view model was replaced and bit 2 means a full invalidate.
 * executeBindings copies and clears both under the lock, then rebinds the clicks when either bit
 * was set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.VideoCommentsViewModel;

public class VideoCommentsBinding extends CommentsBindingBase {
    @Nullable
    private VideoCommentsViewModel viewModel;


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 comes from setVariable and bit 2 from invalidateAll. It starts at -1, so all bits are
     * set while the object is built.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.const_content, 5);
        sViewsWithIds.put(R.id.tv_comments_count, 6);
        sViewsWithIds.put(R.id.smart, 7);
        sViewsWithIds.put(R.id.recycler_comments, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }

    public VideoCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VideoCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[8],
                (SmartRefreshLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (View) bindings[9]);
        // Clears the binding tags on the five views that receive the click command below.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.headerIcon.setTag(null);
        this.iconView.setTag(null);
        this.countView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 15 is accepted. Any other id returns false and leaves the stored view
        // model unchanged.
        if (15 == variableId) {
            this.viewModel = (VideoCommentsViewModel) variable;
            synchronized (this) {
                // OR keeps a pending invalidate bit (2), so a full rebind that is already
                // requested is not lost.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock means that a setVariable arriving during
        // this pass sets a fresh bit and triggers another pass, and it is not wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand<View> clickCommand = null;
        VideoCommentsViewModel viewModel = this.viewModel;
        // Mask 3 covers bits 1 and 2. For example, flags 2 after invalidateAll give 2 & 3 = 2, so
        // the clicks are rebound.
        long viewModelFlags = dirtyFlags & 3L;
        // With a null view model, clickCommand stays null, and that null is still passed to the
        // adapter for every view.
        if (viewModelFlags != 0L && viewModel != null) {
            clickCommand = viewModel.getClickHandler();
        }
        if (viewModelFlags != 0L) {
            ClickBindingAdapter.bindClick(this.rootLayout, clickCommand);
            ClickBindingAdapter.bindClick(this.contentLayout, clickCommand);
            ClickBindingAdapter.bindClick(this.headerIcon, clickCommand);
            ClickBindingAdapter.bindClick(this.iconView, clickCommand);
            ClickBindingAdapter.bindClick(this.countView, clickCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits. Value 2 still falls inside mask 3, so
            // executeBindings rebinds all clicks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the super constructor got 0), so every field change
        // returns false.
        return false;
    }
}
