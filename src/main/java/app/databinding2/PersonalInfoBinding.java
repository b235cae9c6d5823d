/*
 * Two-way binds an EditText to the brief LiveData of an EditPersonalInfoViewModel, and includes a
 * title bar layout whose binding is kept as titleBar. setVariable stores the view model and sets
 * bit 4, a change in the observed LiveData sets bit 1, and a change in the title bar sets bit 2.
 * executeBindings takes and clears these bits under the lock, then pushes the LiveData value into
 * the EditText. The textWatcher carries edits the other way, writing the EditText text back into
 * the same LiveData. Bit 8 marks a full rebind, the only case in which the watcher is attached.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.databinding.TitleBarBinding;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import bindingadapter.TextBindingAdapter;

public class PersonalInfoBinding extends EditPersonalInfoBinding {

    /**
     * The root in slot 0 holds one included layout, view_title_bar, whose binding goes into slot
     * 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"view_title_bar"},
                new int[]{2},
                new int[]{2131558995});
    }

    /**
     * Runs when inputText is edited; without a view model or a brief LiveData the edit is dropped.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextBindingAdapter.getTextString(inputText);
            EditPersonalInfoViewModel viewModel = PersonalInfoBinding.this.mViewModel;
            //判断是否为空
            if (viewModel != null) {
                MutableLiveData<String> _brief = viewModel.getBrief();
                if (_brief != null)
                    _brief.setValue(result);
            }
        }

    };

    /**
     * -1 reads as all bits dirty until invalidateAll in the constructor sets it to 8.
     */
    public long dirtyFlags = -1;


    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No VIEW_IDS are used: the root is slot 0, the title bar comes through INCLUDES, and the
        // EditText in slot 1 is found by its tag, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local field 0 is the brief LiveData and local field 1 is the title
        // bar binding.
        super(bindingComponent, root, 2,
                (EditText) bindings[1],
                (TitleBarBinding) bindings[2]);
        inputText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the title bar makes its rebind requests go through this binding.
        ViewDataBinding binding = titleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the view model, and setting it marks bit 4 so the next executeBindings rereads
        // the brief LiveData.
        if (21 == variableId) {
            mViewModel = (EditPersonalInfoViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String _result = null;

        EditPersonalInfoViewModel viewModel = this.mViewModel;

        // 1: text changed, 2: title bar changed, 4: view model set, 8: full rebind
        if ((dirtyFlags & 13) != 0) {
            // Mask 13 covers bits 1, 4 and 8, so a LiveData change, a new view model or a full
            // rebind each cause the brief to be reread. A title bar change alone (bit 2) skips
            // this.
            MutableLiveData<String> _brief = null;
            if (viewModel != null) {
                _brief = viewModel.getBrief();
            }
            // Re-registering local field 0 on each such pass moves the observer onto the current
            // LiveData, or drops it when the view model or its brief is null.
            updateLiveDataRegistration(0, _brief);

            // A null LiveData leaves _result null, and that null is what gets written to the
            // EditText.
            if (_brief != null) {
                _result = _brief.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText(this.inputText, _result);
        }
        // The watcher is attached only on a full rebind, so it is not reinstalled on every text
        // update.
        if ((dirtyFlags & 8) != 0) {
            TextBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
        }
        // The title bar's pending bindings run after this binding's own.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any other bits, since a full rebind covers them all.
            dirtyFlags = 8;
        }
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the brief LiveData and local field 1 the title bar; other ids
                // return false.
                return onChangeViewModelBrief((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the LiveData value changing, and it sets bit 1 so the next pass copies the
     * value into the EditText.
     */
    private boolean onChangeViewModelBrief(MutableLiveData<String> ViewModelBrief, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2 on a title bar change; executeBindings then only runs the title bar's own
     * bindings.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
