/*
 * Binds a user-info object into three EditText views of a profile-editing layout. The constructor
 * maps the inflated view tree into a bindings array, hands the typed views to the superclass,
 * clears their binding tags and marks everything dirty. Setting the user object raises a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the object's lock
 * and, when the user bit or the full-refresh bit is set, copies three string getters into the text
 * fields.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFixdataBindingImpl extends ActivityFixdataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get array slots 4 to 7 here. Slots 0 to 3
        // are filled from the tagged root and input views, so the size 8 passed to mapBindings
        // must cover all of them.
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.genderLayout, 5);
        sViewsWithIds.put(R.id.birthdayLayout, 6);
        sViewsWithIds.put(R.id.regionLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFixdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array indexed by those slots; the second
        // constructor casts each slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFixdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing here is watched as LiveData or an
        // observable field, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (jr.yaodian.tv.widget.TitleView) bindings[4]
            );
        this.nicknameInput.setTag(null);
        this.heightInput.setTag(null);
        this.weightInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags the root with this binding so the framework can find it again from the
        // view, while the captured child views have their tags cleared above.
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings writes the fields even
        // before any user is set, leaving them with the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bit is replaced by 0x4, which the mask 0x5 in
                // executeBindings still matches.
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
        // Unknown ids fall through to false, so a caller setting a variable this layout lacks
        // learns it was not applied.
        if (104 == variableId) {
            setUserBean((com.torlavex.tv.data.UserInfoBeen) variable);
        }
        else if (36 == variableId) {
            setFixViewModel((jr.yaodian.tv.personal.FixDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.torlavex.tv.data.UserInfoBeen UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Bit 0x1 marks the user. notifyPropertyChanged then reports the bindable with the
            // same id checked in setVariable, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setFixViewModel(@Nullable jr.yaodian.tv.personal.FixDataViewModel FixViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it, so nothing on screen changes.
        this.mFixViewModel = FixViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter racing with this pass sets bits on the
        // cleared field and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanSignature = null;
        java.lang.String userBeanNickname = null;
        java.lang.String userBeanVid = null;
        com.torlavex.tv.data.UserInfoBeen userBean = mUserBean;

        // Mask 0x5 is the user bit plus the full-refresh bit. Example: after invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the fields are rewritten; with a null user all
        // three strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userBean != null) {
                    // read userBean.signature
                    userBeanSignature = userBean.getSignature();
                    // read userBean.nickname
                    userBeanNickname = userBean.getNickname();
                    // read userBean.vid
                    userBeanVid = userBean.getVid();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, userBeanVid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightInput, userBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightInput, userBeanSignature);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: userBean
        0x4L: all bindings
    */
}
