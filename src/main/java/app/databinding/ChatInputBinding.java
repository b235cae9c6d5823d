/*
 * Two-way binds a chat input box to the view model's inputText LiveData and enables the send text
 * only when that text is non-empty. setViewModel sets bit 0x2, a change of the observed LiveData
 * sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4. executeBindings uses these
 * bits to decide which views to refresh. Text typed by the user travels back through
 * inputEditandroidTextAttrChanged, which writes the new string into inputText. The watcher that
 * fires that listener is installed only on a full invalidate.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import bindingadapter.TextBindingAdapter;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.LiveChatViewModel;

public class ChatInputBinding extends AbstractChatInputBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the edit container is found by id; the input and send views fill slots 1 and 2
        // through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.const_edit, 3);
    }
    public long mDirtyFlags = -1L;

    public ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, index 0, which executeBindings uses for
        // viewModel.inputText.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on the two views this class writes to.
        this.inputEdit.setTag(null);
        this.sendText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.inputText as registered in executeBindings; field id 0 means
        // the LiveData value changed, which sets bit 0x1 and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelInputText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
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
        MutableLiveData<String> viewModelInputText = null;
        String viewModelInputTextGetValue = null;
        final LiveChatViewModel viewModel = this.viewModel;
        boolean boolValue = false;
        BindingCommand clickCommand = null;

        // Mask 0x7 covers all three bits, so any dirty bit reads the command, the LiveData and its
        // current value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    clickCommand = viewModel.getClickCommand();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Observes inputText in slot 0 so its later value changes reach onFieldChange
                    // with local field 0.
                    updateLiveDataRegistration(0, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.inputText.getValue())
                    boolValue = TextUtils.isEmpty(viewModelInputTextGetValue);
                    // read !TextUtils.isEmpty(viewModel.inputText.getValue())
                    boolValue = !boolValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The edit text and the send button's enabled state come from the same value, so both
            // are refreshed on any bit.
            TextBindingAdapter.setText(this.inputEdit, viewModelInputTextGetValue);
            this.sendText.setEnabled(boolValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-invalidate bit 0x4 reaches here, so the watcher is installed on the
            // first pass and not again on later view-model or text changes.
            TextBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
        }
        // Mask 0x6 rebinds the send click when the view model is replaced or everything is
        // invalidated; a text change alone (0x1 & 0x6 = 0) leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.sendText, clickCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Runs when the edit text changes: it reads the current string and sets it on inputText, a
     * change that the slot-0 registration observes.
     */
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.inputText
            String callbackArg_0 = TextBindingAdapter.getTextString(inputEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LiveChatViewModel viewModel = ChatInputBinding.this.viewModel;
            // viewModel.inputText
            MutableLiveData<String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its inputText is null, the typed text is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable; any other id returns false.
        if (26 == variableId) {
            setViewModel((LiveChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 26 to this binding's listeners; super.requestRebind then schedules
        // the pass that reads the new view model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
