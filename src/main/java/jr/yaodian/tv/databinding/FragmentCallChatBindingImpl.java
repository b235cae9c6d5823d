/*
 * Locates the call-chat layout's views, hands them to FragmentCallChatBinding, and registers the
 * bound CallChatViewModel object itself as the chat view's send-content listener. Bit 0x1 marks a
 * new model and bit 0x2 marks a full rebind from invalidateAll. Both the setter and invalidateAll
 * call requestRebind, and executeBindings applies the model when either bit is set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCallChatBindingImpl extends FragmentCallChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.messageListView, 4);
        sViewsWithIds.put(R.id.headerText, 5);
        sViewsWithIds.put(R.id.footerText, 6);
    }

    public FragmentCallChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCallChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalnelor.emoji.widget.CommunicatingChatViewLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (jr.yaodian.tv.connection.widget.CallChatMessageListView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used on the two views found by tag, then setRootTag
        // stores this binding on root.
        this.chatView.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes the first pass hand the current model to setSendContentListener, even when
                // that model is still null.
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
        // Only id 15 is handled. A non-null value of another type makes the cast throw, and other
        // ids return false.
        if (15 == variableId) {
            setCallChatViewModel((jr.yaodian.tv.connection.viewModel.CallChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallChatViewModel(@Nullable jr.yaodian.tv.connection.viewModel.CallChatViewModel CallChatViewModel) {
        this.mCallChatViewModel = CallChatViewModel;
        synchronized(this) {
            // The lock matches the one executeBindings uses, so a model set during a rebind keeps
            // its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks with the id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(15);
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
            // Copies the bits and resets them while holding the lock; the view work below runs
            // outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.tv.connection.viewModel.CallChatViewModel callChatViewModel = mCallChatViewModel;
        // Example: after setCallChatViewModel on a bound view the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the model object itself becomes the chat view's listener. A null model
        // passes null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chatView.setSendContentListener(callChatViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callChatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
