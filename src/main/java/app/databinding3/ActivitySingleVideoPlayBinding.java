/*
 * Maps the activity_single_video_play tree into five slots, the root at 0 and four id-matched
 * views at 1 to 4, and keeps the four as final fields. It tracks no dirty state: setVariable
 * applies the only variable at once by binding the back icon's click command, so invalidateAll
 * just schedules a pass and executeBindings does nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import bindingadapter.ClickBindingAdapter;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;

/**
 * Binding of activity_single_video_play, as the module's mapper builds it for SingleVideoPlayActivity:
 * the fragment container, the top bar with its back icon and the love view; the player's view model (variable 4,
 * as VideoPlayerBindingImpl numbers it) gives the back icon its click command.
 */
public class ActivitySingleVideoPlayBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static {
        sViewIndexes.put(R.id.container, 1);
        sViewIndexes.put(R.id.top_bar, 2);
        sViewIndexes.put(R.id.iv_back, 3);
        sViewIndexes.put(R.id.collect_love_view, 4);
    }

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CollectLoveView collectLoveView;

    public ActivitySingleVideoPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexes));
    }

    private ActivitySingleVideoPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered.
        super(bindingComponent, root, 0);
        this.container = (FragmentContainerView) bindings[1];
        this.topBar = (ConstraintLayout) bindings[2];
        this.ivBack = (ImageView) bindings[3];
        this.collectLoveView = (CollectLoveView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Nothing to mark, so this only schedules a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since every binding happens inside setVariable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 4 is handled; setVariable(3, vm) returns false and changes nothing.
        if (4 != variableId) {
            return false;
        }
        // A null value passes a null command to the adapter; a non-null value that is not an
        // AliYunPlayerViewModel throws ClassCastException here.
        ClickBindingAdapter.bindClickCommand(this.ivBack, value == null ? null : ((AliYunPlayerViewModel) value).getClickHolder());
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: the click command is set directly in setVariable, so a scheduled pass has nothing to
     * apply.
     */
    @Override
    protected void executeBindings() {
    }
}
