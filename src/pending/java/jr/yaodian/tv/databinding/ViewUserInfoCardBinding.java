/*
 * Declares the typed handle for the view_user_info_card layout: sixteen final view references, two
 * bindable variables (a UserInfoCardViewModel and a UserInfoCardView), and static factories that
 * inflate the layout or bind an existing view. The setters for both variables are abstract, so the
 * subclass decides how they reach the views; the getters just return the fields. The overloads
 * without a component fetch the default component and delegate to the deprecated ones. Those pass
 * the fixed layout id to the ViewDataBinding helpers.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.live.viewmodel.UserInfoCardViewModel;
import jr.yaodian.tv.live.widget.UserInfoCardView;

public abstract class ViewUserInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final com.calvafen.atlas.common.widget.BaseImageView avatarImage;
    @NonNull
    public final LinearLayout levelRow;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout genderRow;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout followRow;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final LinearLayout fansRow;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final LinearLayout giftRow;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final LinearLayout contactRow;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView genderText;
    /**
     * Null until a subclass setter stores a model; getInfoViewModel returns it unchanged.
     */
    @Bindable
    public UserInfoCardViewModel mInfoViewModel;
    /**
     * A second layout variable beside mInfoViewModel; it stays null until a subclass setter stores
     * a view.
     */
    @Bindable
    public UserInfoCardView mInfoView;
    /**
     * The parameter order puts the six LinearLayout rows before the eight TextViews, unlike the
     * field order above. A subclass must pass views in exactly this order, or a view of the same
     * type lands in the wrong field without any cast error.
     */
    public ViewUserInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, com.calvafen.atlas.common.widget.BaseImageView avatarImage, LinearLayout levelRow, LinearLayout genderRow, LinearLayout followRow, LinearLayout fansRow, LinearLayout giftRow, LinearLayout contactRow, TextView nicknameText, TextView idText, TextView levelText, TextView followCountText, TextView fansCountText, TextView giftCountText, TextView signText, TextView genderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.levelRow = levelRow;
        this.genderRow = genderRow;
        this.followRow = followRow;
        this.fansRow = fansRow;
        this.giftRow = giftRow;
        this.contactRow = contactRow;
        this.nicknameText = nicknameText;
        this.idText = idText;
        this.levelText = levelText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.giftCountText = giftCountText;
        this.signText = signText;
        this.genderText = genderText;
    }
    /**
     * The subclass decides whether setting the model marks the binding dirty and notifies
     * observers.
     */
    public abstract void setInfoViewModel(@Nullable UserInfoCardViewModel infoViewModel);
    @Nullable
    public UserInfoCardViewModel getInfoViewModel() {
        return mInfoViewModel;
    }
    /**
     * Like setInfoViewModel, the effect on dirty state and rebinding is left to the subclass.
     */
    public abstract void setInfoView(@Nullable UserInfoCardView infoView);
    @Nullable
    public UserInfoCardView getInfoView() {
        return mInfoView;
    }
    @NonNull
    public static ViewUserInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_user_info_card; attachToRoot decides whether the new view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<ViewUserInfoCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_user_info_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewUserInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserInfoCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the root is returned detached for the caller to add.
        return androidx.databinding.ViewDataBinding.<ViewUserInfoCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.view_user_info_card, null, false, component);
    }
    public static ViewUserInfoCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserInfoCardBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The helper's result is cast, so view must come from view_user_info_card for the cast to
        // hold.
        return (ViewUserInfoCardBinding)bind(component, view, jr.yaodian.tv.R.layout.view_user_info_card);
    }
}
