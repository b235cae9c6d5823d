/*
 * Concrete binding for the share dialog. It resolves the dialog's views from their binding tags
 * and ids, then wires one click command taken from a ShareViewModel onto both share images and
 * both share labels. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. No observable fields are tracked, so only a new model or a full invalidation causes the
 * views to be rebound.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.ShareViewModel;

public class DialogShareBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are located by id into slots 5 and 6 of
        // the seven-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_title, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; invalidateAll in the
     * constructor replaces the initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // resolved; setRootTag then stores this binding on the root view.
        this.ivShareFriendsCircle.setTag(null);
        this.ivShareWeChat.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareFriendsCircle.setTag(null);
        this.tvShareWeChat.setTag(null);
        setRootTag(root);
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
        // Id 34 is the same one notified by setShareViewModel; any other id returns false, so
        // callers know this layout has no such variable.
        if (34 == variableId) {
            setShareViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during binding sets
        // fresh bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> clickCommandAndroidViewView = null;
        ShareViewModel shareViewModel = mShareViewModel;

        // Mask 0x3 covers both bits: a fresh binding given a model reads 0x2|0x1 = 0x3 and binds.
        // A null model leaves the command null, and that null reaches all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shareViewModel != null) {
                    // read shareViewModel.clickCommand
                    clickCommandAndroidViewView = shareViewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapter.ViewAdapter.onClickCommand(this.ivShareFriendsCircle, clickCommandAndroidViewView);
            bindingadapter.ViewAdapter.onClickCommand(this.ivShareWeChat, clickCommandAndroidViewView);
            bindingadapter.ViewAdapter.onClickCommand(this.tvShareFriendsCircle, clickCommandAndroidViewView);
            bindingadapter.ViewAdapter.onClickCommand(this.tvShareWeChat, clickCommandAndroidViewView);
        }
    }
}
