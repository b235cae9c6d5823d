/*
 * Binds the video player layout, made of a DragConstraintLayout root, a cover image, a ViewPager2
 * and a CollectLoveView, plus one AliYunPlayerViewModel variable. setVariable with id 4 stores the
 * model, sets flag bit 1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, reads getClickHolder when the model is present and hands that command, or null,
 * to ClickBindingAdapter for the cover image. invalidateAll uses bit 2, and mask 3 makes either
 * bit rerun the click wiring.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;
import jr.yaodian.shortvideo.player.widget.DragConstraintLayout;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;

public class VideoPlayerBindingImpl extends AbstractPlayerBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        // Only slots 2 and 3 are found by id; slot 1, the cover image, is picked up by mapBindings
        // from its view tag.
        sViewIndexes.put(R.id.viewPageVideo, 2);
        sViewIndexes.put(R.id.collect_love, 3);
    }

    public long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIndexes));
    }

    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CollectLoveView) bindings[3], (ImageView) bindings[1], (ViewPager2) bindings[2]);
        // The cover image's tag is cleared as soon as it has been mapped into slot 1.
        this.coverImage.setTag(null);
        ((DragConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 4 is the variable id of the view model
        if (4 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 4; null is
            // accepted and leaves no model.
            this.viewModel = (AliYunPlayerViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AliYunPlayerViewModel viewModel = this.viewModel;
        BindingCommand<View> clickHolderandroidExtensionsJvm = null;
        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so the cover image gets a null
        // command until setVariable adds bit 1 and a later pass reads the model's command.
        if ((dirtyFlags & 3) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickHolder
                    clickHolderandroidExtensionsJvm = viewModel.getClickHolder();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            ClickBindingAdapter.bindClickCommand(this.coverImage, clickHolderandroidExtensionsJvm);
        }
    }
}
