/*
 * Abstract binding type for the dialog_gift layout. It exposes fourteen non-null views: several
 * LinearLayouts and RelativeLayouts, a ViewPager, TextViews, two ImageViews and a Button. The
 * constructor stores each argument into the field of the same name after the base ViewDataBinding
 * is built. Static factories create or wrap the layout. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.dialog_gift to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jr.yaodian.tv.R;

public abstract class DialogGiftBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout giftRootLayout;

    @NonNull
    public final TextView giftTitleText;

    @NonNull
    public final LinearLayout giftTabLayout;

    /**
     * A ViewPager from androidx, unlike the framework widgets used for the other fields.
     */
    @NonNull
    public final ViewPager giftViewPager;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final LinearLayout giftListLayout;

    @NonNull
    public final RelativeLayout giftTopLayout;

    @NonNull
    public final LinearLayout giftBottomLayout;

    @NonNull
    public final ImageView giftIconImage;

    @NonNull
    public final ImageView giftBadgeImage;

    @NonNull
    public final TextView giftPriceText;

    /**
     * This is the only Button field. The other interactive-looking fields are TextViews,
     * ImageViews or layouts.
     */
    @NonNull
    public final Button giftSendButton;

    @NonNull
    public final LinearLayout giftLeftLayout;

    @NonNull
    public final LinearLayout giftRightLayout;

    /**
     * The parameter order here is the contract the concrete binding relies on. Reordering
     * parameters means also reordering the arguments passed by the subclass.
     */
    public DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout giftRootLayout, TextView giftTitleText, LinearLayout giftTabLayout, ViewPager giftViewPager, TextView giftCountText, LinearLayout giftListLayout, RelativeLayout giftTopLayout, LinearLayout giftBottomLayout, ImageView giftIconImage, ImageView giftBadgeImage, TextView giftPriceText, Button giftSendButton, LinearLayout giftLeftLayout, LinearLayout giftRightLayout) {
        // The base class is built first. The fourteen fields are then assigned in parameter order
        // and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRootLayout = giftRootLayout;
        this.giftTitleText = giftTitleText;
        this.giftTabLayout = giftTabLayout;
        this.giftViewPager = giftViewPager;
        this.giftCountText = giftCountText;
        this.giftListLayout = giftListLayout;
        this.giftTopLayout = giftTopLayout;
        this.giftBottomLayout = giftBottomLayout;
        this.giftIconImage = giftIconImage;
        this.giftBadgeImage = giftBadgeImage;
        this.giftPriceText = giftPriceText;
        this.giftSendButton = giftSendButton;
        this.giftLeftLayout = giftLeftLayout;
        this.giftRightLayout = giftRightLayout;
    }

    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true and root is non-null, the layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGiftBinding bind(@NonNull View view) {
        // view must be the root of a dialog_gift layout, otherwise the cast further down throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class generated for this
        // layout id.
        return (DialogGiftBinding)ViewDataBinding.inflateInternal( inflater, R.layout.dialog_gift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach, so the caller places
        // the root itself.
        return (DialogGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift, null, false, component);
    }

    @Deprecated
    public static DialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // This resolves to ViewDataBinding's static bind(Object, View, int) for this layout.
        return (DialogGiftBinding)bind(component, view, R.layout.dialog_gift);
    }
}
