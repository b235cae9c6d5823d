/*
 * Keeps the ready-live form and its ReadyLiveViewModel in step in both directions. Changes arrive
 * as bits in mDirtyFlags: setReadyLiveViewModel sets 0x20, invalidateAll sets 0x40, and
 * onFieldChange sets 0x1 to 0x10 when one of five observed LiveData values (title, cover URL, edit
 * mode, show-position, topic) changes. requestRebind then leads to executeBindings, which reads
 * only the values whose bits are set and writes only the affected views. In the other direction,
 * two InverseBindingListener fields copy the edit box text and the check box state back into the
 * model's MutableLiveData.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.ReadyLiveViewModel;
import jr.yaodian.tv.share.view.ShareLiveView;

public class FragmentReadyLiveBindingImpl extends FragmentReadyLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Only the three views with no expressions are looked up by id; indexes 0 to 12 are found
        // by their binding tags, which is why the constructor clears exactly those tags.
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.shareIcon, 14);
        sViewsWithIds.put(R.id.shareView, 15);
    }
    /**
     * Bound views without a field on the base type; mboundView2 comes from bindings[3],
     * mboundView4 from bindings[6] and mboundView6 from bindings[8], so the numbers in the names
     * are not array indexes.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final BaseImageView mboundView2;
    @NonNull
    public final CheckBox mboundView4;
    @NonNull
    public final TextView mboundView6;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x40.
     */
    public long mDirtyFlags = -1L;
    // Writes the edited title back into viewModel.liveTitle
    public InverseBindingListener titleeditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text at event time and looks up mReadyLiveViewModel afresh, so swapping
            // the model needs no new listener; if the model or its liveTitle is null, the edit is
            // dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            boolean viewModelJavaLangObjectNull = false;
            ReadyLiveViewModel viewModel = mReadyLiveViewModel;
            boolean viewModelLiveTitleJavaLangObjectNull = false;
            MutableLiveData<String> viewModelLiveTitle1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLiveTitle1 = viewModel.liveTitle;

                viewModelLiveTitleJavaLangObjectNull = (viewModelLiveTitle1) != (null);
                if (viewModelLiveTitleJavaLangObjectNull) {

                    // setValue updates synchronously and, as LiveData requires, must run on the
                    // main thread. The change comes back through slot 0 and rebinds the text,
                    // which TextViewBindingAdapter.setText skips when it already matches, so the
                    // cycle stops.
                    viewModelLiveTitle1.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the check box state back into viewModel.isShowPosition
    public InverseBindingListener showPositionCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the check box: a null model or a null isShowPosition discards the
            // new state.
            boolean callbackArg_0 = mboundView4.isChecked();
            ReadyLiveViewModel viewModel = mReadyLiveViewModel;
            boolean viewModelIsShowPositionJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Boolean> viewModelIsShowPosition1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsShowPosition1 = viewModel.isShowPosition;

                viewModelIsShowPositionJavaLangObjectNull = (viewModelIsShowPosition1) != (null);
                if (viewModelIsShowPositionJavaLangObjectNull) {

                    // The echo through slot 3 ends in CompoundButtonBindingAdapter.setChecked,
                    // which does nothing when the box already has that state.
                    viewModelIsShowPosition1.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentReadyLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the array for indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentReadyLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves the observed-field slots 0 to 4 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[2]
            , (BaseImageView) bindings[1]
            , (BaseImageView) bindings[14]
            , (ShareLiveView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find views 0 to 12; setRootTag then
        // stores this binding on the root so it can be found from that view.
        this.headerLayout.setTag(null);
        this.titleEdit.setTag(null);
        this.coverLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BaseImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CheckBox) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.startTimeText.setTag(null);
        this.titleHintText.setTag(null);
        this.topicLabel.setTag(null);
        this.countText.setTag(null);
        this.publishText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every block in executeBindings, since each mask there
                // includes it; it is also the only bit that installs the two listeners.
                mDirtyFlags = 0x40L;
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
        // 78 is the binding id of readyLiveViewModel
        if (78 == variableId) {
            // Any other id returns false, telling the caller this binding has no such variable.
            setReadyLiveViewModel((ReadyLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadyLiveViewModel(@Nullable ReadyLiveViewModel readyLiveViewModel) {
        this.mReadyLiveViewModel = readyLiveViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask, so a new model re-reads all five LiveData values
            // and the click command, and re-registers the observers.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the property changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 cover URL, 2
        // edit mode, 3 show-position, 4 topic; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReadyLiveViewModelLiveTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeReadyLiveViewModelDlPublisherViewModelCoverUrl((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeReadyLiveViewModelIsEditText((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeReadyLiveViewModelIsShowPosition((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeReadyLiveViewModelLiveTopic((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadyLiveViewModelLiveTitle(MutableLiveData<String> ReadyLiveViewModelLiveTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class request a
        // rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadyLiveViewModelDlPublisherViewModelCoverUrl(MutableLiveData<String> ReadyLiveViewModelDlPublisherViewModelCoverUrl, int fieldId) {
        // Bit 0x2 leads only to the cover image block, the one masked with 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadyLiveViewModelIsEditText(MutableLiveData<Boolean> ReadyLiveViewModelIsEditText, int fieldId) {
        // Bit 0x4 drives the visibility swap between the edit box and the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadyLiveViewModelIsShowPosition(MutableLiveData<Boolean> ReadyLiveViewModelIsShowPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadyLiveViewModelLiveTopic(MutableLiveData<String> ReadyLiveViewModelLiveTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same model.
        ReadyLiveViewModel viewModel = mReadyLiveViewModel;
        String viewModelLiveTitle;
        int titleEditVisibility;
        int titleHintVisibility;
        boolean viewModelIsShowPosition;
        String viewModelLiveTopic;
        BindingCommand<View> viewModelOnViewClick;
        String viewModelDlPublisherViewModelCoverUrl;

        // 0x7f covers all seven bits; with none set, nothing is read and the defaults in the final
        // else are used, though no view block below fires either.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: only liveTitle changed, so dirtyFlags is 0x1; 0x1 & 0x61 is non-zero, so
            // the title is read here and written in the 0x61 block, while every other mask misses.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelLiveTitle1;
                if (viewModel != null) {
                    viewModelLiveTitle1 = viewModel.liveTitle;
                } else {
                    viewModelLiveTitle1 = null;
                }
                // Re-registering slot 0 moves the observer to the current model's liveTitle, or
                // drops it when that is null.
                updateLiveDataRegistration(0, viewModelLiveTitle1);
                if (viewModelLiveTitle1 != null) {
                    viewModelLiveTitle = viewModelLiveTitle1.getValue();
                } else {
                    viewModelLiveTitle = null;
                }
            } else {
                viewModelLiveTitle = null;
            }
            long isEditTextFlags = dirtyFlags & 0x64L;
            if (isEditTextFlags != 0) {
                LiveData<Boolean> viewModelIsEditText;
                if (viewModel != null) {
                    viewModelIsEditText = viewModel.isEditText;
                } else {
                    viewModelIsEditText = null;
                }
                updateLiveDataRegistration(2, viewModelIsEditText);
                // safeUnbox turns a null Boolean into false, so an unset edit mode shows the title
                // text and hides the edit box.
                boolean isEditText = ViewDataBinding.safeUnbox(viewModelIsEditText != null ? viewModelIsEditText.getValue() : null);
                if (isEditTextFlags != 0) {
                    if (isEditText) {
                        dirtyFlags = (dirtyFlags | 0x100L) | 0x400L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x80L) | 0x200L;
                    }
                }
                // the edit box shows while editing, the plain title otherwise
                titleEditVisibility = isEditText ? View.VISIBLE : View.GONE;
                titleHintVisibility = isEditText ? View.GONE : View.VISIBLE;
            } else {
                // These zero defaults never reach the views, since the block that sets visibility
                // uses the same 0x64 mask.
                titleEditVisibility = 0;
                titleHintVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsShowPosition1;
                if (viewModel != null) {
                    viewModelIsShowPosition1 = viewModel.isShowPosition;
                } else {
                    viewModelIsShowPosition1 = null;
                }
                updateLiveDataRegistration(3, viewModelIsShowPosition1);
                // A null value, or a null LiveData, leaves the check box unchecked.
                viewModelIsShowPosition = ViewDataBinding.safeUnbox(viewModelIsShowPosition1 != null ? viewModelIsShowPosition1.getValue() : null);
            } else {
                viewModelIsShowPosition = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelLiveTopic1;
                if (viewModel != null) {
                    viewModelLiveTopic1 = viewModel.liveTopic;
                } else {
                    viewModelLiveTopic1 = null;
                }
                updateLiveDataRegistration(4, viewModelLiveTopic1);
                if (viewModelLiveTopic1 != null) {
                    viewModelLiveTopic = viewModelLiveTopic1.getValue();
                } else {
                    viewModelLiveTopic = null;
                }
            } else {
                viewModelLiveTopic = null;
            }
            // onViewClick is a plain field and is not observed, so it is picked up only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnViewClick = viewModel.onViewClick;
            } else {
                viewModelOnViewClick = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // The cover URL sits two levels down, at dlPublisherViewModel.coverUrl; a null at
                // either level yields a null URL and unregisters slot 1.
                DlPublisherViewModel viewModelDlPublisherViewModel;
                if (viewModel != null) {
                    viewModelDlPublisherViewModel = viewModel.dlPublisherViewModel;
                } else {
                    viewModelDlPublisherViewModel = null;
                }
                LiveData<String> viewModelDlPublisherViewModelCoverUrl1;
                if (viewModelDlPublisherViewModel != null) {
                    viewModelDlPublisherViewModelCoverUrl1 = viewModelDlPublisherViewModel.coverUrl;
                } else {
                    viewModelDlPublisherViewModelCoverUrl1 = null;
                }
                updateLiveDataRegistration(1, viewModelDlPublisherViewModelCoverUrl1);
                if (viewModelDlPublisherViewModelCoverUrl1 != null) {
                    viewModelDlPublisherViewModelCoverUrl = viewModelDlPublisherViewModelCoverUrl1.getValue();
                } else {
                    viewModelDlPublisherViewModelCoverUrl = null;
                }
            } else {
                viewModelDlPublisherViewModelCoverUrl = null;
            }
        } else {
            viewModelDlPublisherViewModelCoverUrl = null;
            viewModelLiveTitle = null;
            titleEditVisibility = 0;
            viewModelIsShowPosition = false;
            titleHintVisibility = 0;
            viewModelLiveTopic = null;
            viewModelOnViewClick = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same command from the model is attached to all eight views.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLayout, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverLayout, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startTimeText, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleHintText, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topicLabel, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, viewModelOnViewClick, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.publishText, viewModelOnViewClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The edit box and the title text always show the same title; the 0x64 block makes
            // exactly one of them visible.
            TextViewBindingAdapter.setText(this.titleEdit, viewModelLiveTitle);
            TextViewBindingAdapter.setText(this.titleHintText, viewModelLiveTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleEdit.setVisibility(titleEditVisibility);
            this.titleHintText.setVisibility(titleHintVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are installed only on a full invalidation, which the constructor performs
            // once; they look up the model themselves on each event.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleeditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, showPositionCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageView coverView = this.mboundView2;
            // The image loads into mboundView2 (bindings[3]), with getDimension converting
            // legacy_avatar_35dp to pixels for the adapter.
            bindingadapter.ImageBindingAdapter.setImageUrl(coverView, viewModelDlPublisherViewModelCoverUrl, 0, coverView.getResources().getDimension(R.dimen.legacy_avatar_35dp));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsShowPosition);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The topic goes to mboundView6 (bindings[8]); topicLabel only carries the click
            // command.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLiveTopic);
        }
    }
}
