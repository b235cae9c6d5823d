/*
 * Binds the offline dialog to an OffLineViewModel. The third text switches between offline and
 * online wording according to the selected video's visibility, and the first two texts share one
 * click command. In mDirtyFlags, bit 1 marks a change in the observed selected-video LiveData, bit
 * 2 a new model and bit 4 a full rebind. executeBindings snapshots and clears these bits,
 * re-registers the LiveData in observer slot 0 and updates the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingadapter.TextBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import event.SingleLiveEvent;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.OffLineViewModel;

public class OffLineDialogBindingImpl extends OffLineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_line_horizontal, 4);
        sViewsWithIds.put(R.id.view_line_vertical, 5);
    }

    public OffLineDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, three texts at 1 to 3, and the two line views found by id at 4
        // and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OffLineDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 replaces pending bits and satisfies every mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id of the view model
        if (42 == variableId) {
            // Setting the model marks bit 2, so the next pass re-reads both the selected video and
            // the click command.
            this.mOffLineViewModel = (OffLineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffLineViewModelEnterEvent((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffLineViewModelEnterEvent(SingleLiveEvent OffLineViewModelEnterEvent, int fieldId) {
        // Only field id 0, the LiveData value itself, dirties the binding. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffLineViewModel offLineViewModel = mOffLineViewModel;
        BindingCommand<View> offLineViewModelOnlineClick = null;
        String thirdTextValue;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData offLineViewModelEnterEvent = null;
                VideoEntity offLineViewModelEnterEventDValue = null;

                if (offLineViewModel != null) {
                    // read offLineViewModel.enterEvent
                    offLineViewModelEnterEvent = offLineViewModel.getSelectedVideo();
                }
                // Slot 0 now observes the current model's selected-video LiveData, dropping any
                // earlier one; a null model leaves it unobserved.
                updateLiveDataRegistration(0, offLineViewModelEnterEvent);

                if (offLineViewModelEnterEvent != null) {
                    // read offLineViewModel.enterEvent.value
                    offLineViewModelEnterEventDValue = (VideoEntity) offLineViewModelEnterEvent.getValue();
                }

                // any visibility other than 2 shows the "offline" text
                boolean videoEntityVisibleNot2 = safeUnbox(offLineViewModelEnterEventDValue != null
                        ? offLineViewModelEnterEventDValue.getVisible() : null) != 2;
            if((dirtyFlags & 0x7L) != 0) {
                if(videoEntityVisibleNot2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // With no model, no LiveData value or a null visibility, safeUnbox yields 0, which
                // is not 2, so the offline string is shown. Only a visibility of 2 selects the
                // online string.
                thirdTextValue = thirdText.getResources().getString(videoEntityVisibleNot2
                        ? R.string.txt_dialog_offline_video : R.string.txt_dialog_online_video);

                // The click command is fetched only on a model change or a full rebind; a null
                // model leaves it null for both texts.
                if ((dirtyFlags & 0x6L) != 0 && offLineViewModel != null) {
                    offLineViewModelOnlineClick = offLineViewModel.getClickAction();
                }
        } else {
            thirdTextValue = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.firstText, offLineViewModelOnlineClick);
            ClickBindingAdapter.onClickCommand(this.secondText, offLineViewModelOnlineClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The third text is refreshed on every dirty bit, including a plain LiveData change
            // that leaves the click command untouched.
            TextBindingAdapter.setText(this.thirdText, thirdTextValue);
        }
    }
}
