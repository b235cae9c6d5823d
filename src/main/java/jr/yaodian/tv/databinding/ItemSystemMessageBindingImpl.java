/*
 * Shows a MessageEntity's title and its creation time, formatted by TimeUtil, in the system
 * message row. setMessage and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads the entity once and writes both
 * texts. The content view is located by id and passed to the parent, but this class never writes
 * to it.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.message.MessageEntity;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvContent is found by R.id and placed at index 3. That is why the constructor clears
        // tags only on the root, time and title.
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 the ConstraintLayout root, 1 the title, 2 the time and 3 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.widget.expandTextview.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x3 means a full rebind, so assigning 0x2 is enough here.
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
        // 19 is the id setMessage reports through notifyPropertyChanged. Unknown ids return false
        // and leave the state unchanged.
        if (19 == variableId) {
            setMessage((MessageEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORed so a pending 0x2 stays. After construction this gives 0x3, which still needs
            // only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger any work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setMessage arriving mid-pass
            // leaves a fresh bit and a new request.
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.data.model.message.MessageEntity message = mMessage;
        // Stays 0 when message is null. getTime is still called with 0, so tvTime shows whatever
        // TimeUtil returns for 0 rather than staying blank.
        long messageCreateTime = 0;
        java.lang.String messageTitle = null;
        java.lang.String timeUtilINSTANCEGetTimeMessageCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                    // read message.title
                    messageTitle = message.getTitle();
                }


                // read jr.yaodian.tv.extension.TimeUtil.INSTANCE.getTime(message.createTime)
                timeUtilINSTANCEGetTimeMessageCreateTime = jr.yaodian.tv.extension.TimeUtil.INSTANCE.getTime(messageCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set on every pass that has any bit of 0x3, even when the title is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeUtilINSTANCEGetTimeMessageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
