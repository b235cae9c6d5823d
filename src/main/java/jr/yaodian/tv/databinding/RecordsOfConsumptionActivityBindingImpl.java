/*
 * Finds the tab layout and the pager of the account records screen by id when its layout is
 * inflated and hands them to the base binding; the binding itself never writes to them.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jr.yaodian.tv.R;

/** Written with its binding: each view from its id, no binding expressions, no variables. */
public class RecordsOfConsumptionActivityBindingImpl extends RecordsOfConsumptionActivityBinding {

    /**
     * Unlike the other bindings here this table is public, but it is still filled once in the
     * static block: tabLayout at slot 1, viewPager at slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public RecordsOfConsumptionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The bindings array must hold the root at 0 and the tab layout and pager at 1 and 2; the
     * casts fail with ClassCastException otherwise.
     */
    public RecordsOfConsumptionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartTabLayout) bindings[1], (ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
