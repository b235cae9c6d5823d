/*
 * Implements the logout dialog binding: it finds the layout's views by id, passes them to the
 * parent constructor, and keeps the root FrameLayout itself. The layout binds no variables and
 * observes no fields, so the dirty-flag cycle only records whether a pass is pending.
 * invalidateAll sets bit 0 and schedules a rebind, hasPendingBindings reports any non-zero flags,
 * and executeBindings clears them without touching a view.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the array that mapBindings fills. The slots must match the
        // casts in the constructor; for example, thirdText gets slot 1 and arrives as bindings[1],
        // the last view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jr.yaodian.tv.R.id.thirdText, 1);
        sViewsWithIds.put(jr.yaodian.tv.R.id.firstView, 2);
        sViewsWithIds.put(jr.yaodian.tv.R.id.secondView, 3);
        sViewsWithIds.put(jr.yaodian.tv.R.id.secondText, 4);
        sViewsWithIds.put(jr.yaodian.tv.R.id.firstText, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root; invalidateAll
        // comes last so the first pass is scheduled only after all fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so a new binding reports pending work until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
