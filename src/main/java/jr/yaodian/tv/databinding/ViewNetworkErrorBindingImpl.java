/*
 * Maps the network error layout's views once, then puts the click command held by the current
 * NetworkErrorView onto the text view that has no id (mboundView1). setErrorView stores the view,
 * marks bit 0x1 dirty and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings
 * copies and clears the flags under the lock, then sets the command again whenever either bit is
 * set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.widget.NetworkErrorView;

public class ViewNetworkErrorBindingImpl extends ViewNetworkErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the views with ids; slot 0, the root, and slot 1, the text view
        // without an id, are not listed.
        sViewsWithIds.put(jr.yaodian.tv.R.id.icon_view, 2);
        sViewsWithIds.put(jr.yaodian.tv.R.id.message_view, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ViewNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the id-less text view and the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both views the binding uses have their lookup tags cleared, as does the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit 0x2, which the 0x3
                // mask in executeBindings includes.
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
        // 33 is the id that setErrorView reports through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that the variable was not taken.
        if (33 == variableId) {
            setErrorView((NetworkErrorView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorView(@Nullable NetworkErrorView ErrorView) {
        this.mErrorView = ErrorView;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        NetworkErrorView errorView = mErrorView;
        BindingCommand<View> errorViewClickCommand = null;

        // Mask 0x3 covers the errorView bit and the full-rebind bit. After only setErrorView the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the command is read. A null errorView leaves the
        // command null, and that null is still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (errorView != null) {
                    errorViewClickCommand = errorView.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // binds the error view's click command to the retry text
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, errorViewClickCommand, false);
        }
    }
    // pending binding bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
