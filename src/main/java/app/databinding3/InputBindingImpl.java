/*
 * Binds an InputViewModel to an edit field and a send image in both directions. Each pass reads
 * the model's inputText LiveData into the field and its click action onto the send image, and
 * textChangedListener writes typed text back into that LiveData. The LiveData is registered as
 * observed local field 0, so a new value reaches onFieldChange, sets bit 0x1 and schedules another
 * pass. setViewModel and invalidateAll set the other bits; every bit change happens under the
 * object's lock, and executeBindings clears the bits at its start.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.InputViewModel;
import bindingadapter.TextBindingAdapter;

public class InputBindingImpl extends InputBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // const_edit is found by id at index 3; indexes 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.const_edit, 3);
    }

    public InputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private InputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the inputText LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.sendImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * bit 0x1 is a change in viewModel.inputText, 0x2 a new view model, 0x4 the full rebind set by
     * invalidateAll(); -1L marks every bit until the constructor calls j()
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which makes the next pass do everything,
            // including installing the text watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast matches what executeBindings registers at slot 0.
            return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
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
        if (26 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 later refreshes the text, the click action and the LiveData registration,
            // but not the text watcher.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id, 26, that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputViewModel viewModel = mViewModel;
        String viewModelInputTextGet = null;
        BindingCommand<View> clickAction = null;
        // 0x7 takes any bit. For example, a new LiveData value alone sets 0x1, so 0x1 & 0x7 = 1
        // refreshes the text, while the click action is only read for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.clickAction
            clickAction = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getClickAction() : null;


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.inputText.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // read viewModel != null ? viewModel.inputText : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputTextInt = null;
            // read viewModel.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText2 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText2 = viewModel.getInputText();
            }

            // Registers slot 0 again on each pass, so the inputText of the model now held is the
            // one observed; with a null model, null is passed.
            updateLiveDataRegistration(0, viewModelInputText2);
            viewModelInputTextInt = viewModelInputText2;
            // A missing model or LiveData leaves viewModelInputTextGet null, and that null is
            // still handed to setText.
            if (viewModelInputTextInt != null) {
                viewModelInputText = viewModelInputTextInt;
                viewModelInputTextGet = viewModelInputText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        // Runs only on a full rebind, so the watcher is attached after invalidateAll rather than
        // on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textChangedListener);
        }
        // Skipped for 0x1 alone, so a text update does not rebind the click command.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.sendImage, clickAction);
        }
    }
        // writes text typed into the edit field back to viewModel.inputText
        public InverseBindingListener textChangedListener = new InverseBindingListener() {
            @Override
                public void onChange() {
                    // read TextBindingAdapter.getTextString(inputEdit)
                    java.lang.String inputEditGetTextAndroidWidgetTextViewGetText = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.inputText
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText1 = null;
                    // read viewModel
                    InputViewModel viewModel1 = mViewModel;
                    // Reads the field's current text first; the text is dropped when there is no
                    // model or no inputText LiveData.
                    inputEditGetTextAndroidWidgetTextViewGetText = TextBindingAdapter.getTextString(inputEdit);

                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelInputText1 = viewModel1.getInputText();
                        if (viewModelInputText1 != null) {
                            // If slot 0 is being observed, this change comes back through
                            // onFieldChange as bit 0x1 and leads to a pass that hands the value to
                            // setText.
                            viewModelInputText1.setValue(inputEditGetTextAndroidWidgetTextViewGetText);
                        }
                    }
                }
            };
}
