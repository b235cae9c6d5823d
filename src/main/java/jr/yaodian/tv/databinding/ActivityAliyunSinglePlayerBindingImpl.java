/*
 * Implements the Aliyun single-player binding, whose only dynamic behaviour is wiring the back
 * image's click to the view model's click holder. Setting the variable or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies the command whenever bit 0x1 or 0x2 is set, even when the view model is null.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

public class ActivityAliyunSinglePlayerBindingImpl extends ActivityAliyunSinglePlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only viewPageVideo is found by id, at index 2. ivBack and the root are found through
        // their binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(jr.yaodian.tv.R.id.viewPageVideo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAliyunSinglePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, ivBack at 1 and viewPageVideo at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAliyunSinglePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2L bit stands for no variable. Any nonzero value passes the 0x3L test in
                // executeBindings, so a full invalidation reapplies the click command.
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
        // 1: id of the aliPlayer variable
        if (1 == variableId) {
            setAliPlayer((jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAliPlayer(@Nullable jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel AliPlayer) {
        this.mAliPlayer = AliPlayer;
        synchronized(this) {
            // Marks the aliPlayer bit. The following requestRebind schedules executeBindings,
            // which reads getClickHolder from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // them again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel aliPlayer = mAliPlayer;
        BindingCommand<View> aliPlayerClickCommandValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (aliPlayer != null) {
                    // read aliPlayer.getClickHolder()
                    aliPlayerClickCommandValue = aliPlayer.getClickHolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when aliPlayer is null, in which case a null command is passed to the
            // click adapter.
            bindingadapter.ViewAdapter.onClickCommand(this.ivBack, aliPlayerClickCommandValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aliPlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
