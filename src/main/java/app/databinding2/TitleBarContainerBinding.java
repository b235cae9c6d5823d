/*
 * Builds a binding for a layout that includes a title bar and holds a fragment container, and
 * keeps the nested TitleBarBinding in step with it. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding and then forward to the title
 * bar. One call therefore covers both.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleBarBinding;

public class TitleBarContainerBinding extends AbstractFragmentBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(3);
        // Slot 0 includes one layout whose binding lands in slot 1. Together with slot 2 from the
        // id table, that makes the three slots passed to mapBindings.
        INCLUDES.setIncludes(0, new String[]{"view_title_bar"}, new int[]{1}, new int[]{2131558995});
    }

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Slot 2, reached by id, is the FragmentContainerView passed first to the parent.
        VIEW_IDS.put(2131362240, 2);
    }

    public TitleBarContainerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TitleBarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.fragment.app.FragmentContainerView) bindings[2],
                (TitleBarBinding) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (titleBar != null) {
            // Makes this binding the container of the title bar's binding, so the title bar's own
            // rebind requests go through this one.
            setContainedBinding(titleBar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarding means the next pass also refreshes the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean container still reports pending work while the title bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its LiveData expressions follow this lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings only after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }

    // local field 0 is the included title bar; field id 0 means all of its properties changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TitleBarBinding changedTitleBar = (TitleBarBinding) object;
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
