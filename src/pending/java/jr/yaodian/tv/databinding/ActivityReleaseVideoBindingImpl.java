/*
 * Binds the release-video screen to a ReleaseVideoViewModel. The idea text field is kept in
 * two-way sync with vm.title. The release text is enabled only for a non-blank title and is wired
 * to vm.clickCommand, and the video image follows vm.videoInfo's picture path. Changes arrive as
 * bits in mDirtyFlags, set by the setter, by the LiveData callbacks and by invalidateAll.
 * executeBindings reads and clears those bits under a lock, recomputes only the values whose masks
 * are hit, and flushes the included title bar last.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jr.yaodian.tv.R;

public class ActivityReleaseVideoBindingImpl extends ActivityReleaseVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 idea text field, 2 release text, 3 video image, 4 included title
        // bar, 5 play icon found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {4},
            new int[] {jr.yaodian.tv.R.layout.view_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The play icon has no binding expression, so it is found only by its id.
        sViewsWithIds.put(jr.yaodian.tv.R.id.iv_play, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the text field's content changes and writes the new text back into vm.title. If
     * either the view model or its title LiveData is null, the edit is dropped silently.
     */
    private androidx.databinding.InverseBindingListener editIdeaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.getValue()
            //         is vm.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editIdea);
            // vm
            jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel vm = mReleaseVideoViewModel;
            // vm.title
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();
                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    // Setting the LiveData fires the observer registered in slot 1, which rebinds
                    // the text. TextViewBindingAdapter.setText leaves the field alone when the
                    // text is equal, so the round trip does not loop.
                    vmTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 is videoInfo, 0x2 is title, 0x4 is the title bar, 0x8 is the view model and 0x10
     * is a full refresh. The all-ones start is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: videoInfo at 0, title at 1 and the title bar at 2, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view's tag now that the view is held in its field.
        this.editIdea.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full refresh recomputes all
                // expressions and also runs the one-time setup.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, so the caller knows it was
        // not set.
        if (24 == variableId) {
            setReleaseVideoViewModel((jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseVideoViewModel(@Nullable jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel ReleaseVideoViewModel) {
        // Storing a new model, or null, sets 0x8, which every value mask contains. All
        // model-derived values are then re-read, and the LiveData registrations move to the new
        // model's instances.
        this.mReleaseVideoViewModel = ReleaseVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change of an observed field to the handler that sets its dirty bit; unknown ids
        // are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReleaseVideoViewModelVideoInfo((androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.VideoInfo>) object, fieldId);
            case 1 :
                return onChangeReleaseVideoViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReleaseVideoViewModelVideoInfo(androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.VideoInfo> ReleaseVideoViewModelVideoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReleaseVideoViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ReleaseVideoViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of executeBindings' masks, so a title-bar change leads
                    // only to the final executeBindingsOn call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel vm = mReleaseVideoViewModel;
        // vm.videoInfo
        androidx.lifecycle.MutableLiveData<jr.yaodian.tv.extension.VideoInfo> vmVideoInfo = null;
        // vm.videoInfo.getValue()
        jr.yaodian.tv.extension.VideoInfo vmVideoInfoGetValue = null;
        // vm.title
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        // !StringUtils.isTrimEmpty(vm.title.getValue())
        boolean vmTitleNotTrimEmpty = false;
        // vm.videoInfo.getValue().getPicturePath()
        java.lang.String vmVideoInfoGetValuePicturePath = null;
        // vm.title.getValue()
        java.lang.String vmTitleGetValue = null;
        // vm.clickCommand
        command.BindingCommand<android.view.View> vmClickCommand = null;

        // 0x1b is the union of the three masks below, so all reads are skipped when only the title
        // bar changed. Example: a title change sets 0x2. Since 0x2 & 0x19 is zero, the image is
        // not reloaded; since 0x2 & 0x1a is non-zero, the text and the enabled state are
        // refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.videoInfo
                    vmVideoInfo = vm.getVideoInfo();
                }
                // Called even when vmVideoInfo is null, so a registration left in slot 0 by a
                // previous model is replaced.
                updateLiveDataRegistration(0, vmVideoInfo);

                if (vmVideoInfo != null) {
                    // read vm.videoInfo.getValue()
                    vmVideoInfoGetValue = vmVideoInfo.getValue();
                }


                // A null model, LiveData or value leaves the picture path null, and that null is
                // what the image adapter receives.
                if (vmVideoInfoGetValue != null) {
                    // read vm.videoInfo.getValue().getPicturePath()
                    vmVideoInfoGetValuePicturePath = vmVideoInfoGetValue.getPicturePath();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                // release is enabled only once a non-blank title is entered
                vmTitleNotTrimEmpty = !com.blankj.utilcode.util.StringUtils.isTrimEmpty(vmTitleGetValue);
            }
            // The click command depends only on the model itself, so only a new model or a full
            // refresh re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm.clickCommand
                    vmClickCommand = vm.getClickCommand();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // One-time setup on a full refresh: the focus request and the text watcher that feeds
            // the inverse listener.
            bindingadapter.EditTextBindingAdapter.requestFocusCommand(this.editIdea, androidx.databinding.ViewDataBinding.safeUnbox(true));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIdea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdeaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIdea, vmTitleGetValue);
            this.tvRelease.setEnabled(vmTitleNotTrimEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The dp_5 dimension is resolved to pixels from the view's resources on each pass. It
            // and 0 are passed to the adapter as given.
            bindingadapter.ImageBindingAdapter.setImageUrl(this.ivVideo, vmVideoInfoGetValuePicturePath, 0, this.ivVideo.getResources().getDimension(R.dimen.dp_5));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            bindingadapter.ViewAdapter.onClickCommand(this.tvRelease, vmClickCommand);
        }
        // Flushes the title bar's own pending bindings last, after this layout's views are
        // updated.
        executeBindingsOn(titleBar);
    }
}
