/*
 * Builds the binding of activity_shoot_video from its inflated tree. mapBindings fills 15 slots,
 * the root at 0, the included dialog_loading binding at 1 and id-matched views at 2 to 14, and the
 * private constructor passes them to the base class. The included binding is contained in this
 * one, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on shootControls. setVariable only stores the view model; no view is set from it here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dinuscxj.progressbar.CircleProgressBar;

import databinding.DialogLoadingBinding;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.ShootVideoViewModel;
import jr.yaodian.shortvideo.widget.RecordTimelineView;
import jr.yaodian.tv.ui.video.activity.camera.AutoFitTextureView;

/**
 * Binding of activity_shoot_video, as the module's mapper builds it for ShootVideoFragment: the
 * views by id, the loading layout included as shootControls, and the viewModel variable.
 */
public class ActivityShootVideoBinding extends ShootVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Declares that the root (index 0) holds one include of dialog_loading whose binding goes
        // into slot 1; the constructor casts that slot to DialogLoadingBinding.
        includes.setIncludes(0, new String[]{"dialog_loading"}, new int[]{1}, new int[]{R.layout.dialog_loading});
        viewsWithIds.put(R.id.camera_frame, 2);
        viewsWithIds.put(R.id.texture_view, 3);
        viewsWithIds.put(R.id.record_frame, 4);
        viewsWithIds.put(R.id.timeline_view, 5);
        viewsWithIds.put(R.id.flash_icon, 6);
        viewsWithIds.put(R.id.switch_icon, 7);
        viewsWithIds.put(R.id.timer_text, 8);
        viewsWithIds.put(R.id.count_text, 9);
        viewsWithIds.put(R.id.tip_text, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
        viewsWithIds.put(R.id.shutter_icon, 12);
        viewsWithIds.put(R.id.hint_text, 13);
        viewsWithIds.put(R.id.view_line, 14);
    }

    public long dirtyFlags = -1L;

    public ActivityShootVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ActivityShootVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order, not slot order: slot 11, the progress bar, comes first, slot 0, the
        // root, second, and the included binding tenth.
        super(bindingComponent, root, 1, (CircleProgressBar) bindings[11], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[7],
                (ImageView) bindings[12], (DialogLoadingBinding) bindings[1],
                (RecordTimelineView) bindings[5], (AutoFitTextureView) bindings[3],
                (TextView) bindings[13], (TextView) bindings[10], (View) bindings[14]);
        rootLayout.setTag(null);
        // Makes this binding the parent of the included one, so a rebind the child requests is
        // routed to this binding.
        setContainedBinding(shootControls);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so that shootControls is already assigned when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        shootControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, it still reports pending work while the included loading
        // binding has some.
        return shootControls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted; only the value's type is checked. null clears viewModel and
        // returns true, a String returns false, and neither case marks the binding dirty.
        if (variable == null || variable instanceof ShootVideoViewModel) {
            viewModel = (ShootVideoViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe on one lifecycle.
        shootControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pass after clearing this one's flags.
        executeBindingsOn(shootControls);
    }
}
