/*
 * Binds a filter list layout whose root is a LinearLayout, with no variables. The public
 * constructor gathers six mapped views plus the root through mapBindings, and the private one
 * casts them into FilterListBaseBinding's order. The dirty flag only tracks whether a pass is
 * pending, and executeBindings just clears it, so a pass changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.R;

public class FilterListBinding extends FilterListBaseBinding {

    // View ids of the layout mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a pass is pending. invalidateAll sets 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 6 are taken here, and slot 0 is left for the root read in the private
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.tv_senior_face, 2);
        viewIdMap.put(R.id.tv_face, 3);
        viewIdMap.put(R.id.tv_beautiful_type, 4);
        viewIdMap.put(R.id.iv_close, 5);
        viewIdMap.put(R.id.iv_adjust, 6);
    }


    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View linearLayout) {
        // The size 7 covers slot 0 plus the six mapped ids.
        this(bindingComponent, linearLayout,
                ViewDataBinding.mapBindings(bindingComponent, linearLayout, 7, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap
    private FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View linearLayout,
            Object[] bindings) {
        // Slots are read as 6, 5, 1, 4, 3, 2. ivBack thus receives the iv_adjust view, ivClear the
        // iv_close view, and tvSeniorFace comes last from slot 2.
        super(bindingComponent, linearLayout, 0,
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (RecyclerView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under the dataBinding tag so the library can find it
        // from the view.
        linearLayout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
