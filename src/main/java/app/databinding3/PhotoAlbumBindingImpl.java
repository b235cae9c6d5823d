/*
 * Hands the photo album views, found by id, to PhotoAlbumBinding without binding any data.
 * setVariable accepts a PhotoAlbumViewModel under id 3. dirtyFlags only marks a pass as due after
 * construction or invalidateAll, and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel;

public class PhotoAlbumBindingImpl extends PhotoAlbumBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.const_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_complete, 4);
        viewIds.put(R.id.recyclerView_album, 5);
        viewIds.put(R.id.recyclerView, 6);
    }

    public PhotoAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PhotoAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.recyclerView_album maps to 5 and R.id.recyclerView to 6; these are passed as
        // recyclerViewAlbum and recyclerView, so a swap would mix up the two lists.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding id for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only tests for nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing reports changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for id 3, including a null value. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            // the model is only type-checked, not kept
            PhotoAlbumViewModel viewModel = (PhotoAlbumViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
