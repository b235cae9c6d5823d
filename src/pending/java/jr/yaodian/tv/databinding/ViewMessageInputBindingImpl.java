/*
 * Binds the message input layout to an InputViewModel in both directions. The model's input text
 * LiveData fills the EmojiEditText and enables the send button only when the text is non-empty. A
 * text watcher writes each user edit back into that LiveData. The model's click action goes to
 * both the @ icon and the send button. Changes only set bits in mDirtyFlags, and executeBindings
 * later applies the groups those bits cover.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;

public class ViewMessageInputBindingImpl extends ViewMessageInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // const_edit and iv_face are found by id at slots 4 and 5, and the other four views take
        // slots 0 to 3, for the six slots passed to mapBindings.
        viewsWithIds.put(R.id.const_edit, 4);
        viewsWithIds.put(R.id.iv_face, 5);
    }
    // Writes the edited text back into input.content
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of input.content.getValue()
            //         is input.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // input != null
            boolean inputJavaLangObjectNull = false;
            // input.content != null
            boolean inputContentJavaLangObjectNull = false;
            // input.content
            androidx.lifecycle.MutableLiveData<java.lang.String> inputContent = null;
            // input
            jr.yaodian.shortvideo.player.vm.InputViewModel input = mInput;



            // When no model is set, the typed text is dropped without error.
            inputJavaLangObjectNull = (input) != (null);
            if (inputJavaLangObjectNull) {



                // The text goes into the same LiveData that executeBindings reads and observes, so
                // an edit comes back as a 0x1 change.
                inputContent = input.getInputText();
                inputContentJavaLangObjectNull = (inputContent) != (null);
                if (inputContentJavaLangObjectNull) {

                    inputContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 means the input text value changed, 0x2 means a new model was set, and 0x4 means a
     * full rebind. The initial -1L is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewMessageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ViewMessageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 1 is the single observed field, the input text LiveData registered at local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vanniktech.emoji.EmojiEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.constInputMsg.setTag(null);
        this.editText.setTag(null);
        this.ivAt.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills the views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this full-rebind bit installs the text watcher, so it must be set before
                // the first executeBindings.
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
        // Id 13 is the same id that setInput notifies, and any other id returns false.
        if (13 == variableId) {
            setInput((jr.yaodian.shortvideo.player.vm.InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInput(@Nullable jr.yaodian.shortvideo.player.vm.InputViewModel Input) {
        this.mInput = Input;
        synchronized(this) {
            // Marks the model as replaced so the click action is re-read and the LiveData
            // registration moves to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the input text LiveData registered in executeBindings, and other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInputContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputContent(androidx.lifecycle.MutableLiveData<java.lang.String> InputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a text change that lands during binding
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jr.yaodian.shortvideo.player.vm.InputViewModel input = mInput;
        java.lang.String inputContentGetValue = null;
        boolean androidTextTextUtilsIsEmptyInputContentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputContent = null;
        BindingCommand<View> inputClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click action is re-read only for 0x2 or 0x4, so for a plain text change (0x1)
            // the existing listeners are kept.
            if((dirtyFlags & 0x6L) != 0) {
                if(input != null) {
                    // read input.clickCommand
                    inputClickCommand = input.getClickAction();
                }
            }

                if (input != null) {
                    // read input.content
                    inputContent = input.getInputText();
                }
                // Observes the current model's LiveData, or stops observing when it is null, so
                // value changes come back through onFieldChange.
                updateLiveDataRegistration(0, inputContent);


                if (inputContent != null) {
                    // read input.content.getValue()
                    inputContentGetValue = inputContent.getValue();
                }


                // read android.text.TextUtils.isEmpty(input.content.getValue())
                androidTextTextUtilsIsEmptyInputContentGetValue = android.text.TextUtils.isEmpty(inputContentGetValue);
        }
        // Runs for any of the three bits. For example, after a user types "hi", the value "hi"
        // comes back here and tvSend is enabled.
        if ((0x7L & dirtyFlags) != 0) {

            // TextViewBindingAdapter.setText skips the view when its text already matches, which
            // keeps the edit-to-LiveData-to-view round trip from looping or moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputContentGetValue);
            // TextUtils.isEmpty is true for both null and "", so a missing model or an empty text
            // disables the send button.
            this.tvSend.setEnabled(!androidTextTextUtilsIsEmptyInputContentGetValue);
        }
        // The watcher is installed only on a full rebind, because it looks up mInput each time it
        // fires and so does not depend on which model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both views receive the same click action, and a null model passes null to the
                // adapter for each of them.
                bindingadapter.ViewAdapter.onClickCommand(this.ivAt, inputClickCommand);
                bindingadapter.ViewAdapter.onClickCommand(this.tvSend, inputClickCommand);
        }
    }
}
