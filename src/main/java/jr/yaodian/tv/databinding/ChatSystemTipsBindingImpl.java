/*
 * Implements the chat_system_tips binding: the constructor takes the views found by mapBindings,
 * clears the root's tag and marks the binding dirty with invalidateAll. The message setter only
 * stores the value, and executeBindings writes to no view. A rebind therefore just clears
 * mDirtyFlags, after which hasPendingBindings returns false.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnelor.im.been.PrivateMessageBeen;

import jr.yaodian.tv.R;

public class ChatSystemTipsBindingImpl extends ChatSystemTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tipsText has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 1; index 0 is the root LinearLayout, which makes the array 2 slots long.
        sViewsWithIds.put(R.id.tipsText, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ChatSystemTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatSystemTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the view during inflation for the binding lookup; setRootTag then
        // ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the all-ones starting value, leaving one pending
                // bit until executeBindings runs.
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
        // Only id 62 is accepted; any other id returns false and the variable is ignored.
        if (62 == variableId) {
            setMessage((PrivateMessageBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable PrivateMessageBeen Message) {
        this.mMessage = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
