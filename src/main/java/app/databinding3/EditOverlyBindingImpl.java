/*
 * Hands the overlay-editing views, found by id, to EditOverlyBinding without binding any data.
 * executeBindings only clears dirtyFlags, onFieldChange observes nothing, and setVariable accepts
 * an EditOverlyModel under id 22. The flags only record whether a pass is still due after
 * construction or invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.EditOverlyModel;
import jr.yaodian.shortvideo.widget.OverlayThumbLineBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EditOverlyBindingImpl extends EditOverlyBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.iv_play, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.fl_overly, 4);
        viewIds.put(R.id.thumbLineBar, 5);
        viewIds.put(R.id.recycler, 6);
        viewIds.put(R.id.iv_add, 7);
        viewIds.put(R.id.magic_indicator, 8);
        viewIds.put(R.id.viewPager, 9);
        viewIds.put(R.id.rl_bottom, 10);
        viewIds.put(R.id.iv_close, 11);
        viewIds.put(R.id.iv_yes, 12);
    }

    public EditOverlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the included layouts because nothing is embedded.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private EditOverlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses a local field count of 0, since onFieldChange watches nothing. For example,
        // R.id.iv_yes maps to slot 12, which is passed as ivYes and kept as confirmButton.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (LinearLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[12], (MagicIndicator) bindings[8], (RecyclerView) bindings[6], (RelativeLayout) bindings[10], (OverlayThumbLineBar) bindings[5], (ViewPager2) bindings[9]);
        this.root.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can later be
        // retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding clean.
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
            // hasPendingBindings only tests for nonzero, so 2 just marks a pass as due.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Also returns true for a null value, because casting null succeeds; a value of the wrong
        // type throws ClassCastException.
        if (22 == variableId) {
            // the model is only type-checked, not kept
            EditOverlyModel viewModel = (EditOverlyModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
