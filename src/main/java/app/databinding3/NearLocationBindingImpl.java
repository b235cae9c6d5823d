/*
 * Implements two-way binding between the search field and the view model's query text, plus click
 * and visibility wiring. In mDirtyFlags, bit 1 marks a change in the observed query LiveData, bit
 * 2 a new view model and bit 4 a full rebind. executeBindings reads and clears these bits,
 * re-registers the LiveData in observer slot 0, copies the query into the EditText and toggles
 * emptyText. Edits in the field travel back through searchInputAndroidTextAttrChanged into the
 * LiveData, whose change sets bit 1 and triggers the next pass.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.TextBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.vm.NearLocationViewModel;

public class NearLocationBindingImpl extends NearLocationBinding {

    /**
     * Slots 4 to 12 are found by view id. Slots 1 to 3 hold views the layout tags for binding, and
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.const_title, 4);
        sViewsWithIds.put(R.id.const_near_location, 5);
        sViewsWithIds.put(R.id.tv_no_show, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.fl_selected_location, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.recyclerView_search, 12);
    }

    // dirty flag
    public long mDirtyFlags;

    // writes the edited search text back into the view model
    public InverseBindingListener searchInputAndroidTextAttrChanged;

    public NearLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private NearLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the query LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4],
                (EditText) bindings[3], (FrameLayout) bindings[8], (ImageView) bindings[1],
                (RecyclerView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[7]);
        // The listener skips a null view model or a null LiveData, so edits made before
        // setVariable reach no model.
        searchInputAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String searchInputAndroidTextBindingAdapterGetTextAndroidUIEditText = TextBindingAdapter
                        .getTextString(searchInput);
                NearLocationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> vMBindToAnyValue = viewModel.getQueryText();
                    if (vMBindToAnyValue != null) {
                        vMBindToAnyValue.setValue(
                                searchInputAndroidTextBindingAdapterGetTextAndroidUIEditText);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.searchInput.setTag(null);
        this.locationIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces pending bits. It is the only bit that installs the text watcher, so
            // the watcher is attached on each pass after invalidateAll, including the first after
            // construction.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Slot 0 is the query LiveData, so its changes go to onChangeViewModelKeyword; any
            // other slot reports no change.
            return onChangeViewModelKeyword((MutableLiveData) object, fieldId);
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the variable id of the view model
        if (33 == variableId) {
            // Storing the model sets bit 2, so the next pass re-reads both the query LiveData and
            // the click command.
            this.mViewModel = (NearLocationViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            this.notifyPropertyChanged(33);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeViewModelKeyword(MutableLiveData Value, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Marking bit 1 and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NearLocationViewModel vm = mViewModel;
        BindingCommand<View> vMIvLocationClick = null;
        String vMBindToAnyValueJavaLangNull = null;
        int emptyTextVisibility = 0;
        if ((flags & 7L) != 0L) {
            boolean textUtilsIsEmptyVMBindToAnyValue = false;
            LiveData<String> vMBindToAnyValue = null;

            if (vm != null) {
                vMBindToAnyValue = vm.getQueryText();
            }

            // Registering with slot 0 drops any earlier LiveData and observes the current one; a
            // null model leaves nothing observed. LiveData is only observed once a lifecycle owner
            // has been set on the binding.
            updateLiveDataRegistration(0, vMBindToAnyValue);
            if (vMBindToAnyValue != null) {
                vMBindToAnyValueJavaLangNull = (java.lang.String) vMBindToAnyValue.getValue();
            }

            // An empty or null query hides emptyText. A query of "" gives GONE; a query of "park"
            // leaves the default VISIBLE.
            textUtilsIsEmptyVMBindToAnyValue = TextUtils.isEmpty(vMBindToAnyValueJavaLangNull);
            if ((flags & 7L) != 0L) {
                if (textUtilsIsEmptyVMBindToAnyValue) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            // 8 = View.GONE
            if (textUtilsIsEmptyVMBindToAnyValue) {
                emptyTextVisibility = 8;
            }
            // The click command is read only on a model change or a full rebind, since a query
            // change alone cannot alter it.
            if ((flags & 6L) != 0L) {
                if (vm != null) {
                    vMIvLocationClick = vm.getClickHandler();
                }
            }
        }

        if ((7L & flags) != 0L) {
            TextBindingAdapter.setText(searchInput, vMBindToAnyValueJavaLangNull);
            this.emptyText.setVisibility(emptyTextVisibility);
        }

        if ((4L & flags) != 0L) {
            // Passes searchInputAndroidTextAttrChanged as the only non-null listener, so typing
            // writes back into the query LiveData.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputAndroidTextAttrChanged);
        }

        if ((flags & 6L) != 0L) {
            // The location icon and emptyText run the same command; a null model passes null to
            // both.
            ClickBindingAdapter.onClickCommand(this.locationIcon, vMIvLocationClick);
            ClickBindingAdapter.onClickCommand(emptyText, vMIvLocationClick);
        }
    }
}
