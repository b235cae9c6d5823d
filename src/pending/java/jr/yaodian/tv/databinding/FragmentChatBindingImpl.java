/*
 * Locates the chat layout's views and hands them to FragmentChatBinding. The root FrameLayout
 * fills slot 0, and the id map supplies the other seven views. A ChatViewModel passed in is
 * stored, but executeBindings writes no view property. The dirty flags therefore only record a
 * pending rebind: invalidateAll sets 0x2, and executeBindings clears it.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.chatView, 7);
    }

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, bindings[0], the root, becomes
        // frameLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalnelor.emoji.widget.ChatViewLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (jr.yaodian.tv.widget.LiveTitleView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the root carries a binding tag to clear, and setRootTag then records this binding
        // on it.
        this.frameLayout.setTag(null);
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
        // Only id 21 is handled. A non-null value of another type makes the cast throw, and other
        // ids return false.
        if (21 == variableId) {
            setChatViewModel((jr.yaodian.tv.im.viewModel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable jr.yaodian.tv.im.viewModel.ChatViewModel ChatViewModel) {
        // Only stores the reference that getChatViewModel returns. No dirty bit is set and no
        // rebind is requested.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The model is not read here, so a pass only resets the flags that hasPendingBindings
        // checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
