/*
 * Concrete binding for the chat layout. Its constructor takes the seven id-mapped views and the
 * root frame container from the inflated tree, passes them to the base class and requests an
 * initial binding pass. setChatViewModel only stores the model, with no dirty bit and no rebind.
 * executeBindings just clears the flags, so this class copies no value from the model into any
 * view.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.chat_root, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.message_list, 5);
        sViewsWithIds.put(R.id.chat_overlay, 6);
        // Slots 1 to 7 come from ids and slot 0 is the root, which gives the count of 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.chat_view, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (com.zalnelor.emoji.widget.ChatViewLayout) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.calvafen.atlas.common.widget.SuperSwipeRefreshLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (jr.yaodian.tv.widget.TitleView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // frameContainer is bindings[0], the root. It is the only view whose marker tag needs
        // clearing, because every other view is found by id.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets.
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
        // Any other id returns false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (jr.yaodian.tv.BR.chatViewModel == variableId) {
            setChatViewModel((jr.yaodian.tv.im.viewModel.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable jr.yaodian.tv.im.viewModel.ChatViewModel ChatViewModel) {
        // Only the reference changes: no property change is sent and no rebind is requested.
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the lock, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
