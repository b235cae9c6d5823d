/*
 * Connects the channel screen layout to a ChannelViewModel. The constructor pulls the mapped views
 * out of the inflated tree, marks everything dirty and requests a rebind. setChannelTab stores the
 * model, sets the channelTab dirty bit and schedules another rebind, so views change only on the
 * next binding pass. executeBindings then reads the model's backClickCommand and attaches it as
 * the click handler of the channel image. Dirty bits are always read and written under the
 * instance lock.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the channel list is found by id, in slot 2. Slots 0 and 1 are the root container
        // and the channel image, which mapBindings finds without an id, so the slot count passed
        // to it is 3.
        sViewsWithIds.put(R.id.channel_list, 2);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView channelImage;
    // dirty flag (0x1: channelTab, 0x2: invalidate all)
    public long mDirtyFlags = -1L;

    public ActivityChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (jr.yaodian.tv.widget.channel.ChannelView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other uses.
        this.container.setTag(null);
        this.channelImage = (ImageView) bindings[1];
        this.channelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The single bit 0x2 is enough, because executeBindings
            // tests mask 0x3, which includes it.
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
        // Any other id returns false, so the caller learns the layout has no such variable. A
        // value of the wrong type throws ClassCastException in the cast.
        if (jr.yaodian.tv.BR.channelTab == variableId) {
            setChannelTab((jr.yaodian.tv.home.viewModel.ChannelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannelTab(@Nullable jr.yaodian.tv.home.viewModel.ChannelViewModel ChannelTab) {
        this.mChannelTab = ChannelTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new value before any view is touched; views update
        // only when the scheduled executeBindings runs.
        notifyPropertyChanged(jr.yaodian.tv.BR.channelTab);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.home.viewModel.ChannelViewModel channelTab = mChannelTab;
        BindingCommand<View> backClickCommand = null;

        // Mask 0x3 matches a new channelTab (0x1) or a full invalidation (0x2). For example, after
        // only setChannelTab the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // When channelTab is null, onClickCommand is still called, with a null command.
            if (channelTab != null) {
                // read channelTab.backClickCommand
                backClickCommand = channelTab.backClickCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {
                com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.channelImage, backClickCommand, false);
            }
        }
    }
}
