/*
 * Binds an EditVideoViewModel to the screen's views. setVariable stores the model and sets a dirty
 * bit, and requestRebind schedules executeBindings; that pass reads the model's click handler,
 * attaches it to both images and hands the model to the included bottom binding. Dirty bits live
 * in dirtyFlags and are read and written only under the object's lock. The included binding is
 * kept in step because invalidateAll, setLifecycleOwner and pending checks are forwarded to it,
 * and its own pass runs at the end of each pass here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.ViewAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.EditVideoViewModel;

public class EditVideoBindingImpl extends EditVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the binding array; the include entry says slot 0, the root, contains
        // item_edit_bottom, whose binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_edit_bottom"},
            new int[] {3}, new int[]{R.layout.item_edit_bottom});
        // These views are found by id rather than by binding tag: fl_surface goes to index 4 and
        // surfaceView to index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_surface, 4);
        sViewsWithIds.put(R.id.surfaceView, 5);
    }

    public EditVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array by tag, id and
        // include; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes 1 and 2 are the tagged images and 0 is the root layout; a local field count of 1
     * reserves slot 0 for the included binding.
     */
    private EditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ItemEditBottomBinding) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SurfaceView) bindings[5]
            );
        // the included binding reports to this one as its container
        ViewDataBinding bottomBinding = this.bottomBinding;
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        // Drops the tags that were used only to locate these views during mapping.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind, so the first pass binds every view.
        invalidateAll();
    }
    /**
     * bit 0x1 is a change in the included binding, 0x2 a new mVideoViewModel, 0x4 the full rebind
     * set by invalidateAll(); -1L marks every bit until the constructor calls j()
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and the child outside it, so pending work in the
            // child also counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: earlier bits are replaced because 0x4 already covers
            // every expression.
            dirtyFlags = 0x4L;
        }
        // The child is reset too, otherwise its views could keep old values after a full rebind
        // here.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change
        // and triggers no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeBottomBinding((ItemEditBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBinding(ItemEditBottomBinding BottomBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; for any other id the model is left untouched and false
        // tells the caller it was not set.
        if (23 == variableId) {
            this.mVideoViewModel = (EditVideoViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that the property changed before the rebind is
            // scheduled.
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditVideoViewModel videoViewModel = mVideoViewModel;
        BindingCommand<View> clickHandler = null;
        // 0x6 covers a new model (0x2) and a full rebind (0x4). For example, after setVariable the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the handler is read; a child-only change (0x1)
        // gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read videoViewModel.clickHandler
            clickHandler = (dirtyFlags & 0x6L) != 0 && videoViewModel != null ? videoViewModel.getClickHandler() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The handler is null when the model is null, and that null is still passed to both
            // images and the model to the child.
            this.bottomBinding.setViewModel(videoViewModel);

            ViewAdapter.onClickCommand(this.firstImage, clickHandler);
            ViewAdapter.onClickCommand(this.secondImage, clickHandler);
        }
        // Runs the included binding's own pass last, after it has received the model above.
        executeBindingsOn(this.bottomBinding);
    }
}
