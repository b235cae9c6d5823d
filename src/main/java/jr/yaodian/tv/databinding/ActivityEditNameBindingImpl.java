/*
 * Binds the edit-name screen to an EditPersonalInfoViewModel in both directions. Setting the
 * model, a change in its userName LiveData or a full invalidation sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views whose inputs changed. Text typed into the name row flows back through an inverse listener
 * into userName; that change returns as flag 0x1 and updates the enabled state of the save button.
 * The included title bar binding is invalidated, checked and executed together with this one.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.widget.SettingItemView;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is itemName, 2 is tvSave, and 3 is the
        // view_title_bar include attached under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {3},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemNameinputTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name row reports an input change; the text is dropped when there is no
        // model or no userName LiveData.
        @Override
        public void onChange() {
            // Inverse of itemName.getInputText()
            //         is mEditName.getUserName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SettingItemView.getInputText(itemName);
            // localize variables for thread safety
            // mEditName != null
            boolean mEditNameJavaLangObjectNull = false;
            // mEditName.getUserName()
            androidx.lifecycle.MutableLiveData<java.lang.String> mEditNameName = null;
            // mEditName
            jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel mEditName = ActivityEditNameBindingImpl.this.mEditName;
            // mEditNameJavaLangObjectNull
            mEditNameJavaLangObjectNull = (mEditName) != (null);
            if (mEditNameJavaLangObjectNull) {



                // mEditName.getUserName() != null
                boolean mEditNameNameJavaLangObjectNull = false;



                mEditNameName = mEditName.getUserName();

                mEditNameNameJavaLangObjectNull = (mEditNameName) != (null);
                if (mEditNameNameJavaLangObjectNull) {

                    // Writing userName notifies the observer registered in executeBindings, which
                    // marks flag 0x1 and triggers another rebind with the new text.
                    mEditNameName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the userName LiveData and 1 is the title bar.
        super(bindingComponent, root, 2
            , (jr.yaodian.tv.ui.personal.widget.SettingItemView) bindings[1]
            , (app.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find views during mapping; from here on the views are referenced
        // directly.
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xc, so the next rebind refreshes every view
                // and also reattaches the input listener.
                mDirtyFlags = 0x8L;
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
        // 9 is the id of the editName variable; any other id is rejected with false.
        if (9 == variableId) {
            setEditName((jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditName(@Nullable jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel EditName) {
        this.mEditName = EditName;
        synchronized(this) {
            // 0x4 marks a new model, which recomputes both the name text and the click command on
            // the next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only property id 0 of the userName LiveData counts as a change, and it raises
                // flag 0x1.
                return onChangeEditNameName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditNameName(androidx.lifecycle.MutableLiveData<java.lang.String> EditNameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editNameNameGet = null;
        jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel editName = mEditName;
        command.BindingCommand<android.view.View> editNameClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editNameName = null;
        boolean editNameNameGetIsEmpty = false;

        // 0xd is 0x1|0x4|0x8. For example, a userName change alone gives 0x1 & 0xd = 0x1, so the
        // text and the save state refresh, while 0x1 & 0xc = 0 leaves the click command alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (editName != null) {
                    // read editName.userName
                    editNameName = editName.getUserName();
                }
                // Moves the observer to the current userName LiveData; when the model is null,
                // passing null drops the old registration.
                updateLiveDataRegistration(0, editNameName);


                if (editNameName != null) {
                    // read editName.userName.get()
                    editNameNameGet = editNameName.getValue();
                }


                // read !TextUtils.isEmpty(editName.userName.get())
                editNameNameGetIsEmpty = !android.text.TextUtils.isEmpty(editNameNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read editName.getOnClickCommand()
                if (editName != null) {
                    editNameClickCommand = editName.getOnClickCommand();
                }
        }
        // The inverse listener is attached only on a full refresh, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            jr.yaodian.tv.ui.personal.widget.SettingItemView.setInputTextChangeListener(this.itemName, itemNameinputTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the name label and the current name; the remaining arguments are fixed
            // constants passed to SettingItemView.setData.
            jr.yaodian.tv.ui.personal.widget.SettingItemView.setData(this.itemName, this.itemName.getResources().getString(R.string.txt_personal_name), editNameNameGet, (android.graphics.drawable.Drawable)null, false, androidx.databinding.ViewDataBinding.safeUnbox(true), 0, 20);
            // editNameNameGetIsEmpty holds the negation of TextUtils.isEmpty, so tvSave is enabled
            // only for a non-empty name; a null name counts as empty.
            this.tvSave.setEnabled(editNameNameGetIsEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed through when no model is set.
            bindingadapter.ViewAdapter.onClickCommand(this.tvSave, editNameClickCommand);
        }
        // Runs after this layout's views, so the included title bar is refreshed in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editName.userName
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): editName
        flag 3 (0x8L): null
    flag mapping end*/
}
