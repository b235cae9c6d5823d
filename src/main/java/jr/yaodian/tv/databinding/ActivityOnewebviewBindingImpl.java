/*
 * Binds activity_onewebview: it finds the root, the title bar and the web view in one pass, passes
 * the two children to the parent and keeps the root LinearLayout. The layout binds no expressions,
 * so the dirty flags only record that a pass is due and executeBindings resets them.
 * setWebviewModel stores the model without requesting a rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.WebViewViewModel;
import jr.yaodian.tv.web.IBridgeWebView;
import jr.yaodian.tv.widget.TitleView;

public class ActivityOnewebviewBindingImpl extends ActivityOnewebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root, so the two ids get slots 1 and 2 in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityOnewebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityOnewebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (IBridgeWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag once it is found. setRootTag then binds the root to this object
        // and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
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
        // Only this id is accepted. Other ids return false and leave the model untouched.
        if (111 == variableId) {
            setWebviewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebviewModel(@Nullable WebViewViewModel Webviewmodel) {
        this.mWebviewModel = Webviewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole pass, because no view reads the model.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
