/*
 * Ties the authentication screen's inflated views to its binding: the static id table gives each
 * tagged view a slot, mapBindings fills an array from that table, and the constructor passes the
 * slots to the parent and marks the binding dirty. Rebinding only clears the dirty flags, and no
 * view receives a value.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.personal.AuthenticationViewModel;
import jr.yaodian.tv.widget.TitleView;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so these ten ids take slots 1 to 10 and the array size used below
        // is 11.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.secondEditText, 2);
        sViewsWithIds.put(R.id.fourthEditText, 3);
        sViewsWithIds.put(R.id.firstEditText, 4);
        sViewsWithIds.put(R.id.firstTextView, 5);
        sViewsWithIds.put(R.id.thirdEditText, 6);
        sViewsWithIds.put(R.id.firstImageView, 7);
        sViewsWithIds.put(R.id.secondImageView, 8);
        sViewsWithIds.put(R.id.thirdImageView, 9);
        sViewsWithIds.put(R.id.secondTextView, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above: firstEditText was put at 4, so bindings[4] is the
        // first view argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (BaseImageView) bindings[7]
            , (BaseImageView) bindings[8]
            , (BaseImageView) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TitleView) bindings[1]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; it sets dirty bit 0x2 and requests a rebind.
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
        // Any id other than 5 returns false and leaves the model as it was.
        if (5 == variableId) {
            setAuthenticationViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationViewModel(@Nullable AuthenticationViewModel Model) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mAuthenticationViewModel = Model;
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
    /**
     * Set to all ones once super() returns, then replaced with 0x2 by invalidateAll at the end of
     * construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
