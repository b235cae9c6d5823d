/*
 * Binds a release form made of an EditText, five views that share one click command, and an
 * included title bar kept as titleBar2. The EditText is two-way bound to the description LiveData
 * of a ReleaseViewModel, and the click command also comes from that view model. The constructor
 * maps 24 slots, 16 through VIEW_IDS, one through INCLUDES and the rest by tags it then clears,
 * and hands 23 views to the base class in its own order. setVariable sets bit 4, the description
 * LiveData sets 1, the title bar sets 2 and invalidateAll sets 8. executeBindings takes and clears
 * the bits, updates only what those bits affect, then runs the title bar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;
import app.databinding.TitleBarBinding;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;
import bindingadapter.TextBindingAdapter;
import bindingadapter.ClickBindingAdapter;

public class ReleaseBinding extends ReleaseFragmentBinding {

    /**
     * The root in slot 0 holds one included view_title_bar layout, whose binding goes into slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // 24 is the total slot count, the same number passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(0, new String[]{"view_title_bar"},
                new int[]{7},
                new int[]{2131558995});
        // Maps view ids to slots 8 to 23.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362521, 8);
        VIEW_IDS.put(2131363568, 9);
        VIEW_IDS.put(2131363519, 10);
        VIEW_IDS.put(2131362336, 11);
        VIEW_IDS.put(2131363335, 12);
        VIEW_IDS.put(2131362031, 13);
        VIEW_IDS.put(2131362940, 14);
        VIEW_IDS.put(2131362000, 15);
        VIEW_IDS.put(2131363171, 16);
        VIEW_IDS.put(2131363185, 17);
        VIEW_IDS.put(2131363419, 18);
        VIEW_IDS.put(2131362023, 19);
        VIEW_IDS.put(2131362060, 20);
        VIEW_IDS.put(2131362944, 21);
        VIEW_IDS.put(2131362057, 22);
        VIEW_IDS.put(2131362943, 23);
    }

    /**
     * Writes edits of inputText back into the description LiveData; when the view model or the
     * LiveData is null, the edit is not stored.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextBindingAdapter.getTextString(inputText);
            ReleaseViewModel viewModel = ReleaseBinding.this.mViewModel;
            //判断是否为空
            if (viewModel != null) {
                MutableLiveData<String> _brief = viewModel.getDescriptionLiveData();
                if (_brief != null)
                    _brief.setValue(result);
            }
        }

    };

    /**
     * -1 reads as all bits dirty until invalidateAll in the constructor sets it to 8.
     */
    public long dirtyFlags = -1;


    public ReleaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private ReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local field 0 is the description LiveData and local field 1 is the
        // title bar binding.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[2],
                (EditText) bindings[1],
                (ImageView) bindings[11],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[23],
                (RecyclerView) bindings[21],
                (TitleBarBinding) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[10],
                (View) bindings[9]);
        fourthLayout.setTag(null);
        inputText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Linking the title bar makes its rebind requests go through this binding.
        ViewDataBinding binding = titleBar2;
        if (binding != null) {
            setContainedBinding(binding);
        }
        thirdTextView.setTag(null);
        fifthTextView.setTag(null);
        sixthTextView.setTag(null);
        fourthTextView.setTag(null);
        // Tagging the root lets the library return this binding for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand<View> clickAction = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String _result = null;

        ReleaseViewModel viewModel = this.mViewModel;

        // 1: text changed, 2: title bar changed, 4: view model set, 8: full rebind
        if ((dirtyFlags & 13L) != 0) {
            // Mask 12 covers bits 4 and 8, so the click command is fetched only for a new view
            // model or a full rebind, and stays null otherwise.
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    clickAction = viewModel.getClickAction();
                }
            }
            // Under mask 13 (bits 1, 4 and 8) the description LiveData is looked up again and
            // re-registered as local field 0. This moves the observer onto the current LiveData,
            // or drops it on null.
            MutableLiveData<String> _brief = null;
            if (viewModel != null) {
                _brief = viewModel.getDescriptionLiveData();
            }
            updateLiveDataRegistration(0, _brief);

            if (_brief != null) {
                _result = _brief.getValue();
            }
        }

        // This uses the same mask 12 as the fetch, so the five views only receive a command that
        // was just read. For example, after a description change alone the flags are 1: 1 & 12 is
        // 0, so the click handlers stay as they were, while 1 & 13 is 1, so the text is rewritten.
        if ((dirtyFlags & 12L) != 0) {
            ClickBindingAdapter.onClickCommand(this.fourthLayout, clickAction);
            ClickBindingAdapter.onClickCommand(this.thirdTextView, clickAction);
            ClickBindingAdapter.onClickCommand(this.fifthTextView, clickAction);
            ClickBindingAdapter.onClickCommand(this.sixthTextView, clickAction);
            ClickBindingAdapter.onClickCommand(this.fourthTextView, clickAction);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextBindingAdapter.setText(this.inputText, _result);
        }
        // The watcher is attached only on a full rebind, not on each text update.
        if ((dirtyFlags & 8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
        }

        // The title bar's bindings run last, after this binding's own.
        executeBindingsOn(titleBar2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (titleBar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 discards any other bits because a full rebind covers them, and the title
            // bar is invalidated as well.
            dirtyFlags = 8;
        }
        titleBar2.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBriefLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 56 is the only accepted variable; it stores the view model, sets bit 4 and notifies
        // property 56 before scheduling a rebind.
        if (56 == variableId) {
            mViewModel = (ReleaseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(56);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 means the LiveData value changed; bit 1 leads to only the text being rewritten on
     * the next pass.
     */
    private boolean onChangeBriefLiveData(MutableLiveData<String> BriefLiveData, int fieldId) {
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
     * Bit 2 alone matches none of the masks 12, 13 or 8, so a title bar change only reruns the
     * title bar's bindings.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar2, int fieldId) {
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
