/*
 * Binds a search screen's layout to a HomeSearchActivity variable. It keeps an EditText and that
 * activity's content LiveData in step in both directions, and shows the clear icon only while the
 * text is non-empty. Setting the variable, or a change to content, sets bits in mDirtyFlags (0x1
 * content, 0x2 activity, 0x4 first pass) and requests a rebind. executeBindings then snapshots and
 * clears those bits and writes only the views the set bits reach. The first pass also focuses the
 * field and attaches the listener that copies typed text back into content.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, so slots 3 to 7 hold views
        // found by id; the views in slots 0 to 2 are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.viewPageSearch, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into content on each edit, reading mSearchActivity at
        // call time; nothing is stored while the activity or its content is null. The LiveData
        // write fires its observer, which sets flag 0x1 and rebinds with the same string.
        @Override
        public void onChange() {
            // Inverse of searchActivity.content.get()
            //         is searchActivity.content.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            HomeSearchActivity searchActivity = mSearchActivity;
            if (searchActivity != null) {
                MutableLiveData<String> searchActivityContent = searchActivity.getContent();
                if (searchActivityContent != null) {
                    searchActivityContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; content is registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.editSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first-pass flag, so the first executeBindings also requests focus and installs
        // the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4; every guard in executeBindings includes 0x4, so
                // this one bit still makes the next pass rewrite every view.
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
        // Only variable id 29 is accepted; any other id returns false and changes nothing.
        if (29 == variableId) {
            setSearchActivity((jr.yaodian.tv.ui.home.activity.HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchActivity(@Nullable jr.yaodian.tv.ui.home.activity.HomeSearchActivity SearchActivity) {
        this.mSearchActivity = SearchActivity;
        synchronized(this) {
            // Flag 0x2 alone recomputes the text and the icon visibility, but with 0x4 clear it
            // does not repeat the focus request or reinstall the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is content; only a change reported with fieldId 0 sets 0x1 and
                // returns true, and any other case returns false and marks nothing.
                return onChangeSearchActivityContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchActivityContent(androidx.lifecycle.MutableLiveData<java.lang.String> SearchActivityContent, int fieldId) {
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
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> searchActivityContent = null;
        jr.yaodian.tv.ui.home.activity.HomeSearchActivity searchActivity = mSearchActivity;
        java.lang.String searchActivityContentGet = null;
        int ivClearJavaLangStringEmptyVisibilityInvisibleVisibilityGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (searchActivity != null) {
                    // read searchActivity.content
                    searchActivityContent = searchActivity.getContent();
                }
                // Registering again each pass moves the observer to whatever content LiveData the
                // current activity returns, or drops it when that is null.
                updateLiveDataRegistration(0, searchActivityContent);


                // Example: content null or "" makes ivClear View.INVISIBLE, while "ab" makes it
                // View.VISIBLE; a missing activity reads as null text.
                if (searchActivityContent != null) {
                    // read searchActivity.content.get()
                    searchActivityContentGet = searchActivityContent.getValue();
                }


                // read TextUtils.isEmpty(searchActivity.content.get())
                ivClearJavaLangStringEmptyVisibilityInvisibleVisibilityGone = android.text.TextUtils.isEmpty(searchActivityContentGet) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass, so focus is requested once and not after every
            // keystroke.
            bindingadapter.EditTextBindingAdapter.requestFocusCommand(this.editSearch, (boolean) true);
            // Only the inverse listener is installed; the before, on and after callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The androidx setText adapter skips the write when the text is unchanged, so the echo
            // from the inverse listener does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, searchActivityContentGet);
            this.ivClear.setVisibility(ivClearJavaLangStringEmptyVisibilityInvisibleVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchActivity.content
        flag 1 (0x2L): searchActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
