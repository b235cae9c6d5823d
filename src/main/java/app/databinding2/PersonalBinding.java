/*
 * Abstract binding for the personal page. It receives the views a subclass maps from the inflated
 * layout, stores the ones it exposes as public final fields, and holds the bindable view model.
 * That model drives the bound text, images, visibility and click handling. The fields are assigned
 * only in the constructor, after ViewDataBinding is set up. The subclass sets mViewModel through
 * setVariable and reads it each time bindings execute.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class PersonalBinding extends androidx.databinding.ViewDataBinding {
    public PersonalBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner banner, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout, androidx.constraintlayout.widget.ConstraintLayout contentContainer, androidx.constraintlayout.widget.ConstraintLayout frameContentContainer, android.widget.LinearLayout headerForeground, androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator, android.widget.FrameLayout headerFrame, android.widget.FrameLayout frameCompanyContainer, android.widget.FrameLayout frameGenderContainer, android.widget.ImageView icon, android.view.View iconDivider, android.widget.ImageView editIcon, android.widget.ImageView shareIcon, android.widget.ImageView closeIcon, android.widget.ImageView settingsIcon, android.widget.ImageView backgroundImage, android.widget.LinearLayout layoutFun1, android.widget.LinearLayout layoutFun2, android.widget.LinearLayout layoutFun3, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView nameEmptyTip, android.widget.TextView nameMydata, android.widget.TextView emptyHint, com.common.widget.expandTextview.ExpandableTextView selfIntroText, android.widget.TextView title, android.widget.TextView tvBirthday, android.widget.TextView tvCompanyMydata, android.widget.TextView tvGender, android.widget.TextView tvIdcard, android.widget.TextView followText, android.widget.TextView mailText, android.widget.TextView addressText, android.widget.TextView tvNickName, android.widget.TextView tvSelfMydata, android.widget.TextView tvStudyMydata, android.widget.TextView tvUserName, android.widget.TextView ageText, android.widget.TextView fansText, android.widget.TextView txtPhoneMydata, android.view.View divider, android.view.View viewGender, android.view.View placeholderView, androidx.viewpager2.widget.ViewPager2 pager) {
        // super must run first, because ViewDataBinding uses localFieldCount to allot one listener
        // slot per observed field; the subclass passes 1, for the userInfo LiveData.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.headerForeground = headerForeground;
        this.rootCoordinator = rootCoordinator;
        this.headerFrame = headerFrame;
        this.frameGenderContainer = frameGenderContainer;
        this.icon = icon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.settingsIcon = settingsIcon;
        this.backgroundImage = backgroundImage;
        this.layoutFun3 = layoutFun3;
        this.toolbar = toolbar;
        this.nameEmptyTip = nameEmptyTip;
        this.nameMydata = nameMydata;
        this.emptyHint = emptyHint;
        this.selfIntroText = selfIntroText;
        this.title = title;
        this.tvBirthday = tvBirthday;
        this.tvCompanyMydata = tvCompanyMydata;
        this.tvGender = tvGender;
        this.followText = followText;
        this.mailText = mailText;
        this.addressText = addressText;
        this.tvNickName = tvNickName;
        this.tvSelfMydata = tvSelfMydata;
        this.tvStudyMydata = tvStudyMydata;
        this.tvUserName = tvUserName;
        this.ageText = ageText;
        this.fansText = fansText;
        this.txtPhoneMydata = txtPhoneMydata;
        this.divider = divider;
        this.placeholderView = placeholderView;
        this.pager = pager;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * The subclass binds the view model's click command here.
     */
    @NonNull
    public final android.widget.LinearLayout headerForeground;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final android.widget.FrameLayout headerFrame;
    @NonNull
    public final android.widget.FrameLayout frameGenderContainer;
    /**
     * The subclass loads the user's avatar into this view and also binds the shared click command
     * to it.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView settingsIcon;
    /**
     * Receives the image URL from the user info, and is clickable through the shared click
     * command.
     */
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout layoutFun3;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The subclass hides this view when the user's age is missing, zero or negative.
     */
    @NonNull
    public final android.widget.TextView nameEmptyTip;
    @NonNull
    public final android.widget.TextView nameMydata;
    @NonNull
    public final android.widget.TextView emptyHint;
    @NonNull
    public final com.common.widget.expandTextview.ExpandableTextView selfIntroText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvBirthday;
    /**
     * Shows the user info's enterprise text.
     */
    @NonNull
    public final android.widget.TextView tvCompanyMydata;
    /**
     * Shows the gender text, and is hidden when the gender code is 2 or 3.
     */
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.TextView mailText;
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * Shows the user info's userName.
     */
    @NonNull
    public final android.widget.TextView tvNickName;
    /**
     * Shows the user info's self text.
     */
    @NonNull
    public final android.widget.TextView tvSelfMydata;
    @NonNull
    public final android.widget.TextView tvStudyMydata;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView fansText;
    @NonNull
    public final android.widget.TextView txtPhoneMydata;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View placeholderView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Set only through the subclass's setVariable. When it is null, the subclass passes null
     * texts, image URLs and click commands to its adapters.
     */
    @Bindable
    public jr.yaodian.tv.ui.personal.vm.PersonalViewModel mViewModel;
}
