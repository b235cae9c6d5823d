/*
 * Binds a masking-words screen whose root LinearLayout includes a title bar layout, an add row and
 * a word list. Static tables describe the include in slot 1 and the two views in slots 2 and 3,
 * and mapBindings fills a four-slot array from them. The title bar's binding is registered as a
 * contained child, so its field changes reach onFieldChange and set a dirty bit. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the title bar, so
 * parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.live.R;

public class MaskingWordsBinding extends TitleListBaseBinding {
    /**
     * Sized 4 to match the binding array: root, include and two views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Root slot 0 contains one include of view_live_title_bar, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"view_live_title_bar"},
                new int[]{1},
                new int[]{R.layout.view_live_title_bar});
        sViewsWithIds.put(R.id.ll_add_masking_word, 2);
        sViewsWithIds.put(R.id.recyclerView_words, 3);
    }

    /**
     * All bits set at creation, so the first hasPendingBindings call returns true.
     */
    public long mDirtyFlags = -1L;

    public MaskingWordsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sIncludes and sViewsWithIds
    private MaskingWordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included title bar binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2], (RecyclerView) bindings[3]
                , (TitleBarBinding) bindings[1]);
        final LinearLayout temp0 = (LinearLayout) bindings[0];
        // the included title bar reports its changes to this binding
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so both observe data with one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // lets the included title bar run its bindings too
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag to 2 and also invalidates the title bar, so both rebind on
            // the next pass.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so ViewDataBinding requests a rebind. For
        // example, flags of 0 become 0x1, hasPendingBindings turns true, and executeBindings sets
        // them back to 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
