/*
 * Binds a layout with three images, and wires a click command from a ConnectionCenterView onto the
 * second image. A setCenterview call or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, and reapplies the
 * command when either bit is set. Only the center view is watched, so changes inside it are picked
 * up only when it is set again.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

public class ConnectionCenterViewBindingImpl extends ConnectionCenterViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to bindings-array slots: thirdImage goes to 2 and firstImage to 3. Slot 0
     * is the root, and slot 1 (secondImage) has no id entry, so mapBindings fills it some other
     * way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thirdImage, 2);
        sViewsWithIds.put(R.id.firstImage, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ConnectionCenterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indices 0 to 3, which the next constructor casts into the
        // three image fields and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConnectionCenterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags on secondImage and the root once mapping is done, before setRootTag
        // stores this binding on the root.
        this.secondImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate bit 0x2, so the
                // first executeBindings always rebinds.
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
        // Only id 17 is taken, and it is routed to setCenterview; any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setCenterview((jr.yaodian.tv.view.ConnectionCenterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterview(@Nullable jr.yaodian.tv.view.ConnectionCenterView Centerview) {
        this.mCenterview = Centerview;
        synchronized(this) {
            // Bit 0x1 marks the center view as changed, and the rebind request after it makes
            // executeBindings pick it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        BindingCommand<android.view.View> centerviewImageCommand = null;
        jr.yaodian.tv.view.ConnectionCenterView Centerview = mCenterview;

        // Mask 0x3 covers both bits. For example, flags 0x1 after a setCenterview give 0x1 & 0x3 =
        // 0x1, so the command is read again.
        if (((dirtyFlags & 0x3L) != 0)) {



                if (Centerview != null) {
                    // read the command bound to the second image
                    centerviewImageCommand = Centerview.imageCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null center view passes a null command here; the third argument is always false.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondImage, centerviewImageCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerview
        flag 1 (0x2L): null
    flag mapping end*/
}
