package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Base for the personal screen binding: holds its views as public final fields and the view model
 * that PersonalBindingImpl reads when it binds.
 */
public abstract class PersonalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Argument order must match the order in which PersonalBindingImpl casts its bindings slots.
     * If two arguments of the same type are swapped, it still compiles and binds the wrong view.
     * Arguments with no matching field, such as collapsingToolbarLayout, contentContainer or
     * iconDivider, are accepted but not kept.
     */
    public PersonalBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner banner, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout, androidx.constraintlayout.widget.ConstraintLayout contentContainer, androidx.constraintlayout.widget.ConstraintLayout frameContentContainer, android.widget.LinearLayout headerForeground, androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator, android.widget.FrameLayout headerFrame, android.widget.FrameLayout frameCompanyContainer, android.widget.FrameLayout frameGenderContainer, android.widget.ImageView icon, android.view.View iconDivider, android.widget.ImageView iconInfo, android.widget.ImageView iconQrcode, android.widget.ImageView iconReturn, android.widget.ImageView iconSetting, android.widget.ImageView infoForeground, android.widget.LinearLayout layoutFun1, android.widget.LinearLayout layoutFun2, android.widget.LinearLayout layoutFun3, androidx.appcompat.widget.Toolbar mydataActionBar, android.widget.TextView nameEmptyTip, android.widget.TextView nameMydata, android.widget.TextView nameSexage, com.common.widget.expandTextview.ExpandableTextView selfExpand, android.widget.TextView title, android.widget.TextView tvBirthday, android.widget.TextView tvCompanyMydata, android.widget.TextView tvGenderMydata, android.widget.TextView tvIdcard, android.widget.TextView tvIntroEmptyTip, android.widget.TextView tvMail, android.widget.TextView tvNativePlace, android.widget.TextView tvNickName, android.widget.TextView tvSelfMydata, android.widget.TextView tvStudyMydata, android.widget.TextView tvUserName, android.widget.TextView txtCommentsMydata, android.widget.TextView txtFansMydata, android.widget.TextView txtPhoneMydata, android.view.View viewCompany, android.view.View viewGender, android.view.View viewIntroEmptyTip, androidx.viewpager2.widget.ViewPager2 vpTabs) {
        // localFieldCount is how many observable slots the subclass may register.
        // PersonalBindingImpl passes 1, for the user info LiveData.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.headerForeground = headerForeground;
        this.rootCoordinator = rootCoordinator;
        this.headerFrame = headerFrame;
        this.frameGenderContainer = frameGenderContainer;
        this.icon = icon;
        this.iconInfo = iconInfo;
        this.iconQrcode = iconQrcode;
        this.iconReturn = iconReturn;
        this.iconSetting = iconSetting;
        this.infoForeground = infoForeground;
        this.layoutFun3 = layoutFun3;
        this.mydataActionBar = mydataActionBar;
        this.nameEmptyTip = nameEmptyTip;
        this.nameMydata = nameMydata;
        this.nameSexage = nameSexage;
        this.selfExpand = selfExpand;
        this.title = title;
        this.tvBirthday = tvBirthday;
        this.tvCompanyMydata = tvCompanyMydata;
        this.tvGenderMydata = tvGenderMydata;
        this.tvIntroEmptyTip = tvIntroEmptyTip;
        this.tvMail = tvMail;
        this.tvNativePlace = tvNativePlace;
        this.tvNickName = tvNickName;
        this.tvSelfMydata = tvSelfMydata;
        this.tvStudyMydata = tvStudyMydata;
        this.tvUserName = tvUserName;
        this.txtCommentsMydata = txtCommentsMydata;
        this.txtFansMydata = txtFansMydata;
        this.txtPhoneMydata = txtPhoneMydata;
        this.viewCompany = viewCompany;
        this.viewIntroEmptyTip = viewIntroEmptyTip;
        this.vpTabs = vpTabs;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout headerForeground;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final android.widget.FrameLayout headerFrame;
    @NonNull
    public final android.widget.FrameLayout frameGenderContainer;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView iconInfo;
    @NonNull
    public final android.widget.ImageView iconQrcode;
    @NonNull
    public final android.widget.ImageView iconReturn;
    @NonNull
    public final android.widget.ImageView iconSetting;
    @NonNull
    public final android.widget.ImageView infoForeground;
    @NonNull
    public final android.widget.LinearLayout layoutFun3;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mydataActionBar;
    @NonNull
    public final android.widget.TextView nameEmptyTip;
    @NonNull
    public final android.widget.TextView nameMydata;
    @NonNull
    public final android.widget.TextView nameSexage;
    @NonNull
    public final com.common.widget.expandTextview.ExpandableTextView selfExpand;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvCompanyMydata;
    @NonNull
    public final android.widget.TextView tvGenderMydata;
    @NonNull
    public final android.widget.TextView tvIntroEmptyTip;
    @NonNull
    public final android.widget.TextView tvMail;
    @NonNull
    public final android.widget.TextView tvNativePlace;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvSelfMydata;
    @NonNull
    public final android.widget.TextView tvStudyMydata;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView txtCommentsMydata;
    @NonNull
    public final android.widget.TextView txtFansMydata;
    @NonNull
    public final android.widget.TextView txtPhoneMydata;
    @NonNull
    public final android.view.View viewCompany;
    @NonNull
    public final android.view.View viewIntroEmptyTip;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpTabs;
    /**
     * Not final and may be null. The subclass sets it through setVariable, which also marks the
     * binding dirty and requests a rebind. Writing the field directly skips both, so no rebind
     * follows.
     */
    @Bindable
    public jr.yaodian.tv.ui.personal.vm.PersonalViewModel mViewModel;
}
