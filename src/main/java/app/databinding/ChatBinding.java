/*
 * Wraps a ConstraintLayout-rooted chat layout: mapBindings fills a four-slot array from the root
 * using viewIdMap, and the private constructor passes the CustomRecyclerView and two TextViews to
 * BaseChatBinding. Construction ends with invalidateAll, so a rebind stays pending until
 * executeBindings zeroes mDirtyFlags under the same lock that hasPendingBindings uses to read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jr.yaodian.live.R;
import jr.yaodian.live.widget.CustomRecyclerView;

public class ChatBinding extends BaseChatBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView_chat, 1);
        viewIdMap.put(R.id.tv_new_message_count, 2);
        viewIdMap.put(R.id.tv_coming_tip, 3);
    }

    public ChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows BaseChatBinding: the recycler view from slot 1, then tv_coming_tip from
        // slot 3 before tv_new_message_count from slot 2.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // the layout root has to be a ConstraintLayout
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Stores this binding on the root under the library's dataBinding tag id, letting the
        // library find this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is nothing
        // to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
