/*
 * Binds an EditPersonalInfoViewModel to an edit text, an avatar image and an included title bar.
 * During executeBindings the model's userName LiveData is written into the edit text, and
 * editTextandroidTextAttrChanged writes typed text back into the same LiveData; the model's click
 * command goes to the avatar. setVariable and onFieldChange record changes as bits in mDirtyFlags,
 * and executeBindings takes and clears those bits under the lock before choosing which views to
 * refresh. The title bar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapter.TextBindingAdapter;
import command.BindingCommand;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import app.databinding.TitleBarBinding;
import bindingadapter.ViewBindingAdapter;

public class PersonalInfoBinding2 extends PersonalInfoBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The included view_title_bar layout sits inside the root at slot 0, and its
        // binding is placed in slot 3, which becomes includedBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_title_bar"},new int[] {3},new int[] {2131558995});
        // Slots 4 to 6 are found by view id. Slots 1 and 2, the avatar and the edit text, have no
        // entry here, so mapBindings locates them through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362037, 4);
        sViewsWithIds.put(2131363491, 5);
        sViewsWithIds.put(2131363327, 6);
    }
    // writes the text typed into editText back to viewModel.userName
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextValue(editText);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            EditPersonalInfoViewModel viewModel = PersonalInfoBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When the view model or its userName is null, the typed text is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // When a lifecycle owner is set and userName is observed, this setValue comes
                    // back through onFieldChange slot 0 as bit 0, so the next pass writes the
                    // value into the edit text again.
                    viewModelUserName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PersonalInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observer slots 0 (viewModel.userName) and 1 (includedBar), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.editText.setTag(null);
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.includedBar;
        if (containedBinding != null) {
            // Makes includedBar a child of this binding, so its rebinds are coordinated with this
            // one.
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because every mask tested in executeBindings (0xd, 0x8,
                // 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: binding variable id of the view model
        if (21 == variableId) {
            viewModel = (EditPersonalInfoViewModel) variable;
            synchronized(this) {
                // Bit 2 makes the next pass re-read both userName and the click command: 0x4 & 0xd
                // and 0x4 & 0xc are both non-zero.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the userName LiveData registered in executeBindings and slot 1 is the title
        // bar; returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludedBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // fieldId 0 stands for a change of the whole object; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(TitleBarBinding IncludedBar, int fieldId) {
        // Bit 1 feeds no branch in executeBindings; the title bar is refreshed by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar's own LiveData bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelUserNameGetValue = null;
        LiveData viewModelUserName = null;

        // Copying and then clearing under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPersonalInfoViewModel viewModel = this.viewModel;
        // 0xd covers bits 0, 2 and 3: a new userName value, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
            // Moves the slot 0 observer to the current LiveData, or drops it when the view model
            // is null.
            updateLiveDataRegistration(0, viewModelUserName);

            if (viewModelUserName != null) {
                // read viewModel.userName.getValue()
                viewModelUserNameGetValue = (java.lang.String) viewModelUserName.getValue();
            }
            // 0xc is bits 2 and 3 only, so a plain userName change (0x1) does not re-read the
            // command.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.getOnClickCommand();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setTextValue(this.editText, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind, so the listener is attached once rather than on
            // every pass.
            TextBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.bindClickCommand(this.avatarImage, viewModelClickCommand);
        }
        // Runs on every pass whatever the flags, so the title bar's pending work is flushed along
        // with this one.
        executeBindingsOn(includedBar);
    }
    // bit 0: viewModel.userName, bit 1: includedBar, bit 2: viewModel, bit 3: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
