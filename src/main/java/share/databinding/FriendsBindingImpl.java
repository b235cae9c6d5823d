/*
 * Builds a FriendsBinding from an inflated friends layout: the constructor collects the views,
 * tags the root with this binding and schedules a first bind. No expressions are bound, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tv.fenrorix.share.R;
import tv.fenrorix.share.vm.FriendsViewModel;

public class FriendsBindingImpl extends FriendsBinding  {

    /**
     * Maps layout view ids to slots in the array mapBindings returns; slot 0 is the root layout,
     * so these ids start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.tv_title, 1);
        viewIndexById.put(R.id.iv_close, 2);
        viewIndexById.put(R.id.recyclerView, 3);
    }
    // dirty flag
    public long dirtyFlags = -1;
    public FriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views, the root plus the three ids above, into one array, then hands it to
        // the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexById));
    }
    private FriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's key so it can be fetched back
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets; any nonzero value makes
                // hasPendingBindings report work until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            FriendsViewModel viewModel = (FriendsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
