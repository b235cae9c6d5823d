/*
 * Binds the recording screen from sixteen view slots, two of which hold included layouts whose
 * bindings are linked to this one. Setting the view model or invalidating sets bits in dirtyFlags
 * and requests a rebind. executeBindings then attaches the view model's click dispatcher to three
 * views, passes the model to both children and runs their pending bindings. Lifecycle owner,
 * invalidation and pending checks are forwarded to the children.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;
import jr.yaodian.shortvideo.widget.RecordTimelineView;

public class ShortVideoRecordBinding extends ShortVideoRecordBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        // Both includes sit inside the root (slot 0) and fill slots 4 and 5, so mapBindings places
        // the child bindings there rather than plain views.
        includes.setIncludes(0, new String[]{"merge_ali_record_right_control_btn", "merge_ali_record_bottom_control_btn"},
                new int[]{4, 5}, new int[]{R.layout.merge_ali_record_right_control_btn, R.layout.merge_ali_record_bottom_control_btn});
        viewsWithIds = new SparseIntArray();
        // Views with ids take slots 6 to 15; slots 1 to 3 are views without ids that carry binding
        // expressions and are located through their binding tags.
        viewsWithIds.put(R.id.fl_surface, 6);
        viewsWithIds.put(R.id.surfaceView, 7);
        viewsWithIds.put(R.id.fl_process, 8);
        viewsWithIds.put(R.id.recordTimeLine, 9);
        viewsWithIds.put(R.id.iv_choose_music, 10);
        viewsWithIds.put(R.id.tv_music_name, 11);
        viewsWithIds.put(R.id.tv_center_countdown, 12);
        viewsWithIds.put(R.id.ll_record_pause, 13);
        viewsWithIds.put(R.id.tv_countdown_seconds, 14);
        viewsWithIds.put(R.id.view_pause_bg, 15);
    }


    public ShortVideoRecordBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, (Object[]) ViewDataBinding.mapBindings(_bindingComponent, _root, 16, includes, viewsWithIds));
    }


    private ShortVideoRecordBinding(DataBindingComponent _bindingComponent, View _root, @NonNull Object[] _bindings) {
        // The 2 local fields are the two included bindings: field 0 is rightControls and field 1
        // is mergeRightBtn, matching the cases in onFieldChange.
        super(_bindingComponent, _root, 2, (FrameLayout) _bindings[8]
                , (FrameLayout) _bindings[3]
                , (FrameLayout) _bindings[6]
                , (ImageView) _bindings[10]
                , (ImageView) _bindings[1]
                , (LinearLayout) _bindings[2]
                , (LinearLayout) _bindings[13]
                , (RecordBaseBinding) _bindings[5]
                , (RecordControlsBindingBase) _bindings[4]
                , (RecordTimelineView) _bindings[9]
                , (SurfaceView) _bindings[7]
                , (TextView) _bindings[12]
                , (TextView) _bindings[14]
                , (TextView) _bindings[11]
                , (View) _bindings[15]
        );
        // Slots 3, 1 and 2 (controlLayout, backIcon, bottomBar) carried the tags that mapBindings
        // used, so those tags are cleared once the views are found.
        this.controlLayout.setTag(null);
        this.backIcon.setTag(null);
        this.bottomBar.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // rightControls holds slot 5, the binding of merge_ali_record_bottom_control_btn, and
        // mergeRightBtn holds slot 4, the right control layout. Each is registered as contained,
        // so its rebinds are driven through this binding.
        ViewDataBinding rightBinding = this.rightControls;
        if (rightBinding != null) {
            setContainedBinding(rightBinding);
        }
        ViewDataBinding bottomBinding = this.mergeRightBtn;
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 3 and schedules the first pass; with no view model yet, the click dispatcher
        // read in executeBindings stays null.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe data with the same lifecycle as this binding.
        mergeRightBtn.setLifecycleOwner(lifecycleOwner);
        rightControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        mergeRightBtn.invalidateAll();
        rightControls.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mergeRightBtn.hasPendingBindings()) {
            return true;
        }
        if (rightControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the binding id of the viewModel variable
        if (52 == variableId) {
            this.viewModel = (AliShortVideoRecordViewModel) variable;
            synchronized (this) {
                // Flag 2 (0x4) falls inside the 0xc mask, so the next pass re-reads the click
                // dispatcher and hands the model to both children.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(52);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the count of 2 passed to the superclass; any other id returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeRightControls((RecordBaseBinding) object, fieldId);
            }
            case 1: {
                return onChangeMergeRightBtn((RecordControlsBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRightControls(RecordBaseBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole child binding, sets a bit (flag 0 here, flag 1
            // in onChangeMergeRightBtn). Any other property id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    private boolean onChangeMergeRightBtn(RecordControlsBindingBase ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // the pass set bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AliShortVideoRecordViewModel viewModel = this.viewModel;
        BindingCommand<View> clickDispatcherViewModel = null;

        // The mask 0xc combines flags 2 and 3. After the constructor, dirtyFlags is 0x8, and 0x8 &
        // 0xc = 8, so the dispatcher is read. A pass with only 0x1 set gives 0 and skips this
        // step.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the dispatcher stays null, and that null is still passed to
            // bindClick and setModel below.
            if (viewModel != null) {
                // read viewModel.clickDispatcher
                clickDispatcherViewModel = viewModel.getClickDispatcher();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.bindClick(this.controlLayout, clickDispatcherViewModel);
            ClickBindingAdapter.bindClick(this.backIcon, clickDispatcherViewModel);
            ClickBindingAdapter.bindClick(this.bottomBar, clickDispatcherViewModel);
            this.rightControls.setModel(viewModel);
            this.mergeRightBtn.setModel(viewModel);
        }
        // The children run on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(mergeRightBtn);
        executeBindingsOn(rightControls);
    }
    /* flag mapping
        flag 0 (0x1L): rightControls
        flag 1 (0x2L): mergeRightBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    */
}
