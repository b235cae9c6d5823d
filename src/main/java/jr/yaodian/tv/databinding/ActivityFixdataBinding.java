/*
 * Abstract view binding for the profile editing layout. It exposes the nickname, height and weight
 * text inputs, the birthday, gender and region row layouts and the title bar. It also carries two
 * bindable variables, a FixDataViewModel and a UserInfoBeen. Subclasses implement the two setters,
 * and instances come from the static inflate and bind factories, which all resolve to the
 * activity_fixdata layout.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.UserInfoBeen;

import jr.yaodian.tv.personal.FixDataViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityFixdataBinding extends ViewDataBinding {

    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final EditText heightInput;
    @NonNull
    public final EditText weightInput;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final TitleView titleView;

    /**
     * Both variables start null and are assigned only through the abstract setters; the getters
     * return whatever was last set.
     */
    @Bindable
    public FixDataViewModel mFixViewModel;
    @Bindable
    public UserInfoBeen mUserBean;

    /**
     * Views arrive from the concrete binding in this fixed parameter order, so reordering the
     * parameters needs the same change in the caller.
     */
    public ActivityFixdataBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nicknameInput, LinearLayout birthdayLayout, LinearLayout genderLayout, EditText heightInput, EditText weightInput, LinearLayout regionLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.birthdayLayout = birthdayLayout;
        this.genderLayout = genderLayout;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.regionLayout = regionLayout;
        this.titleView = titleView;
    }

    public abstract void setFixViewModel(@Nullable FixDataViewModel fixViewModel);

    @Nullable
    public FixDataViewModel getFixViewModel() {
        return mFixViewModel;
    }

    public abstract void setUserBean(@Nullable UserInfoBeen userBean);

    @Nullable
    public UserInfoBeen getUserBean() {
        return mUserBean;
    }

    @NonNull
    public static ActivityFixdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFixdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as the single-argument inflate and bind overloads
        // also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFixdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the inflated binding to this type. The cast holds only because activity_fixdata is
        // the layout this binding belongs to.
        return (ActivityFixdataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fixdata, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFixdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but never attaches the inflated view to a parent.
        return (ActivityFixdataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fixdata, null, false, component);
    }

    public static ActivityFixdataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFixdataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_fixdata rather than inflating a new one.
        return (ActivityFixdataBinding) ViewDataBinding.bind(component, view, R.layout.activity_fixdata);
    }
}
