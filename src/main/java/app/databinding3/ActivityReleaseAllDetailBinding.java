/*
 * Binds a release-detail layout to a ReleaseAllDetailViewModel in both directions: the model's
 * description LiveData fills etInput, and edits in etInput are written back to that LiveData
 * through titleChangedCallback. Clicks on rootTop and rootBottom go to the model's viewClickEvent
 * command. Three dirty bits drive executeBindings: 0x1 when the observed description changes, 0x2
 * when the model is replaced and 0x4 on invalidateAll; the text watcher is attached only on a 0x4
 * pass. The description LiveData sits in local field slot 0, so onFieldChange receives its changes
 * and marks 0x1 for the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.ReleaseAllDetailViewModel;
import bindingadapter.TextBindingAdapter;

public class ActivityReleaseAllDetailBinding extends ReleaseAllDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityReleaseAllDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 20-slot bindings array from the single root; slot 0 is the root layout, and the
        // id-mapped views take slots 4 to 19 as set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityReleaseAllDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, reserving slot 0 for the description
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the tags mapBindings used to find these views, so no binding markers remain after
        // mapping.
        this.rootTop.setTag(null);
        this.rootBottom.setTag(null);
        this.etInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x4 so the first pass binds the clicks, the text and the text watcher.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so changes that arrive during this pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ReleaseAllDetailViewModel viewModel = this.viewModel;
        // viewModel.viewClickEvent
        BindingCommand<View> viewModelViewClickEvent = null;
        // viewModel.description.getValue()
        String viewModelDescriptionValue = null;
        // viewModel.description
        LiveData<String> viewModelDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The click command is read only when the model changed or everything was invalidated;
            // a description-only change (0x1) leaves it null, and that null is never used because
            // the click bindings below also require a 0x6 bit.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelViewClickEvent = viewModel.getViewClickEvent();
            }
            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            // Registers slot 0 on the current description LiveData, or on nothing if the model or
            // the LiveData is null. This replaces any earlier registration, so an old model's
            // LiveData stops driving this binding.
            updateLiveDataRegistration(0, viewModelDescription);
            if (viewModelDescription != null) {
                // Reads the current value once; later changes arrive through onFieldChange instead
                // of by polling.
                viewModelDescriptionValue = viewModelDescription.getValue();
            }
        }
        // Example: after setVariable alone the flags are 0x2. 0x2 & 0x6 is nonzero, so both clicks
        // rebind; 0x2 & 0x7 refreshes the text; 0x2 & 0x4 is zero, so the watcher is not attached
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.bindCommand(this.rootTop, viewModelViewClickEvent);
            ClickBindingAdapter.bindCommand(this.rootBottom, viewModelViewClickEvent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.etInput, viewModelDescriptionValue);
        }
        // Runs only on the invalidate-all pass, so the watcher carrying titleChangedCallback is
        // attached once, not on every text update.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.setTextWatcher(this.etInput, null, null, null, titleChangedCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing; because 0x4 is inside both the 0x6 and the 0x7 masks,
            // every block in executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
        // field id 0 stands for a change of the whole observed object
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the library schedule a pass that reads the
            // description again and calls setText.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change reported with any other field id leaves the flags untouched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id for the view model; any other id returns false, so callers know
        // the variable was not accepted.
        if (53 == variableId) {
            // Written before flag 0x2 is raised, so the triggered pass reads the new model.
            this.viewModel = (ReleaseAllDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Inverse Binding Event Handlers
    // writes the text of etInput back to viewModel.description
    public InverseBindingListener titleChangedCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String etInputText = TextBindingAdapter.getText(etInput);
                // viewModel
                ReleaseAllDetailViewModel viewModel = ActivityReleaseAllDetailBinding.this.viewModel;
                // With no model, or no description LiveData, the edit is dropped and nothing is
                // written back.
                if (viewModel != null) {
                    // viewModel.description
                    androidx.lifecycle.MutableLiveData<String> viewModelDescription = viewModel.getDescription();
                    if (viewModelDescription != null) {
                        // setValue notifies the slot-0 observer, which sets 0x1, and the next pass
                        // calls setText on etInput with the value just written.
                        viewModelDescription.setValue(etInputText);
                    }
                }
            }
        };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    static {
        // These views are located by id and given fixed slots; the super constructor casts, for
        // example, slot 9 to RecyclerView and slot 10 to ConstraintLayout.
        sViewsWithIds.put(R.id.fl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_release, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.recyclerView_image, 9);
        sViewsWithIds.put(R.id.const_video, 10);
        sViewsWithIds.put(R.id.iv_video_cover, 11);
        sViewsWithIds.put(R.id.tv_add_cover, 12);
        sViewsWithIds.put(R.id.ll_cover, 13);
        sViewsWithIds.put(R.id.iv_cover_one, 14);
        sViewsWithIds.put(R.id.iv_cover_two, 15);
        sViewsWithIds.put(R.id.iv_cover_three, 16);
        sViewsWithIds.put(R.id.tv_work_permission, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
    }
}
