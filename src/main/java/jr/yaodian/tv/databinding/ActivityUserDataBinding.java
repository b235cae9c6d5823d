/*
 * Typed holder for the user profile layout. It exposes the avatar, title, info root layout and
 * text views as final fields, plus two bindable variables: a UserInfoBeen for the values shown and
 * a UserDataViewModel. All inflate and bind factories resolve R.layout.activity_user_data through
 * ViewDataBinding and cast the result; those without a component forward the default component.
 * ActivityUserDataBindingImpl implements both abstract setters and supplies the views to the
 * constructor.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.personal.UserDataViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityUserDataBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final TextView birthText;
    /**
     * Written by setUserBean. The profile texts are read from it on each rebind of its group, and
     * a null bean leaves them without values.
     */
    @Bindable
    public UserInfoBeen userBean;
    /**
     * Written by setUserData and null until first set; it supplies the click commands for the info
     * layout and the rows.
     */
    @Bindable
    public UserDataViewModel userData;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final RelativeLayout infoRootLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView uidText;

    public abstract void setUserBean(@Nullable UserInfoBeen userInfoBeen);

    public abstract void setUserData(@Nullable UserDataViewModel userDataViewModel);

    /**
     * The parameters come in a different order from the field declarations. Each argument is
     * stored straight into the field of the same name, so callers must pass views in this
     * parameter order.
     */
    public ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseImageView avatarImage, RelativeLayout infoRootLayout, TitleView titleView, TextView birthText, TextView genderText, TextView levelText, TextView locationText, TextView nicknameText, TextView phoneText, TextView signatureText, TextView uidText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.infoRootLayout = infoRootLayout;
        this.titleView = titleView;
        this.birthText = birthText;
        this.genderText = genderText;
        this.levelText = levelText;
        this.locationText = locationText;
        this.nicknameText = nicknameText;
        this.phoneText = phoneText;
        this.signatureText = signatureText;
        this.uidText = uidText;
    }

    @Nullable
    public UserInfoBeen getUserBean() {
        return this.userBean;
    }

    @Nullable
    public UserDataViewModel getUserData() {
        return this.userData;
    }

    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind overload must use the same layout number R.layout.activity_user_data for the cast
        // to this type to hold.
        return (ActivityUserDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_data, null, false, component);
    }

    public static ActivityUserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserDataBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_data);
    }
}
