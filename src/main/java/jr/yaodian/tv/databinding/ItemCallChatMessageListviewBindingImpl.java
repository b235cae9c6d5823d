/*
 * Binds a chat message and a content listener onto the CallChatMessageView held as chatView in a
 * list item. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then copies and clears the bits under the object lock, and pushes to chatView only the values
 * whose bits were set. The views are found once in the constructor by mapBindings. The constructor
 * ends with invalidateAll, so the first pass applies both values even if neither setter was
 * called.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.im.been.CallChatMessageBeen;

public class ItemCallChatMessageListviewBindingImpl extends ItemCallChatMessageListviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 and 1, the root and chatView,
        // are found another way: their tags, which the constructor then clears. So only slots 2 to
        // 4 appear here, and these slot numbers must match the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCallChatMessageListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, chatView and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCallChatMessageListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Only calling a setter again causes a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jr.yaodian.tv.connection.widget.CallChatMessageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Both tags are cleared once the views have been located, so they no longer carry the
        // lookup markers.
        this.rootLayout.setTag(null);
        this.chatView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is assigned rather than OR-ed in. Both masks
                // in executeBindings include it, 0x6 for the listener and 0x5 for the message, so
                // after this call both values are pushed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a single variable bit or the
            // full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 62 = message, 14 = callChatViewListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails with a ClassCastException at the cast.
        if (62 == variableId) {
            setMessage((CallChatMessageBeen) variable);
        }
        else if (14 == variableId) {
            setCallChatViewListener((jr.yaodian.tv.connection.widget.CallChatMessageView.ContentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable CallChatMessageBeen Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x5 mask in executeBindings. It is OR-ed in so a pending
            // listener change is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCallChatViewListener(@Nullable jr.yaodian.tv.connection.widget.CallChatMessageView.ContentListener CallChatViewListener) {
        this.mCallChatViewListener = CallChatViewListener;
        synchronized(this) {
            // Bit 0x2 is tested by the 0x6 mask, so a listener change alone leaves the message
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a setter that runs after this point sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallChatMessageBeen message = mMessage;
        jr.yaodian.tv.connection.widget.CallChatMessageView.ContentListener callChatViewListener = mCallChatViewListener;
        // For example, after only setMessage the copy is 0x1, and 0x1 & 0x6 = 0, so the listener
        // is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chatView.setCallChatMessageViewListener(callChatViewListener);
        }
        // After only setCallChatViewListener the copy is 0x2, and 0x2 & 0x5 = 0, so the message is
        // skipped. A null message is passed to chatView as is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.chatView.setMessage(message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): callChatViewListener
        flag 2 (0x4L): null
    flag mapping end*/
}
