/*
 * Android data binding implementation for the preview-video layout. The constructor finds the
 * layout's views, stores them in an array by slot index and hands them to the superclass fields.
 * The one binding attaches the view model's closeCommand as the click handler of `pip`. Bit 0x1 of
 * mDirtyFlags marks a new view model and bit 0x2 marks full invalidation. executeBindings takes
 * and clears the flags under the lock, then reapplies the click handler whenever either bit is
 * set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.publish.viewmodel.PreviewVideoViewModel;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 2 to 7 of the bindings array; slot 0 is read back as the root layout,
        // and slot 1 is filled from the view tagged for the click binding.
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.playIcon, 3);
        sViewsWithIds.put(R.id.publishButton, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.loadingProgressBar, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 must cover the highest slot index, 7, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is watched; the casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (Button) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[6]
                , (IjkVideoView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.pip.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings pass apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the full-invalidate bit already covers the
            // view model bit.
            mDirtyFlags = 0x2L;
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
        // 76 is the same id this setter passes to notifyPropertyChanged; any other id returns
        // false, so the caller knows the variable does not belong to this binding.
        if (76 == variableId) {
            setPublishViewModel((PreviewVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPublishViewModel(@Nullable PreviewVideoViewModel publishViewModel) {
        this.mPublishViewModel = publishViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during
        // execution sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PreviewVideoViewModel publishViewModel = this.mPublishViewModel;
        BindingCommand publishViewModelCloseCommand = null;

        // 0x3 covers both the view model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0 && publishViewModel != null) {
            publishViewModelCloseCommand = publishViewModel.closeCommand;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the command stays null and is passed as null; for example,
            // setPublishViewModel(null) sets 0x1, so this line runs with a null command.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pip, publishViewModelCloseCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
