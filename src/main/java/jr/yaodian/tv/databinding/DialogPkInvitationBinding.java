/*
 * Gives typed access to the twelve views of the dialog_pk_invitation layout: an avatar, two icons,
 * two dividers, a content container and six text views. Static factories either inflate that
 * layout or wrap a view already inflated from it. All overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_pk_invitation. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent(). A concrete
 * subclass resolves the views and hands them to the constructor, and every field is final, so each
 * one keeps the view it was given for the binding's life.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;

public abstract class DialogPkInvitationBinding extends ViewDataBinding {

    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final ImageView firstIconImage;
    @NonNull
    public final View firstDividerView;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView secondNameText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView titleText;

    /**
     * The twelve view parameters come in an order unrelated to the field order (fifthText first,
     * firstIconImage last), so a subclass must match this exact sequence; a swap between two views
     * of the same type, such as thirdText and titleText, would compile and silently cross the
     * fields.
     */
    public DialogPkInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fifthText, LinearLayout contentLayout, TextView fourthText, TextView secondNameText
        , ImageView secondIconImage, BaseImageView avatarImage, TextView firstNameText, View secondDividerView
        , View firstDividerView, TextView thirdText, TextView titleText, ImageView firstIconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.firstIconImage = firstIconImage;
        this.firstDividerView = firstDividerView;
        this.secondIconImage = secondIconImage;
        this.secondDividerView = secondDividerView;
        this.firstNameText = firstNameText;
        this.fourthText = fourthText;
        this.thirdText = thirdText;
        this.secondNameText = secondNameText;
        this.contentLayout = contentLayout;
        this.fifthText = fifthText;
        this.titleText = titleText;
    }

    /**
     * root is only a source of layout params unless attachToRoot is true, in which case the new
     * view is added to it.
     */
    @NonNull
    public static DialogPkInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPkInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPkInvitationBinding>inflateInternal(
            inflater, R.layout.dialog_pk_invitation, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the inflated tree stands alone until the caller places it.
     */
    @NonNull
    @Deprecated
    public static DialogPkInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPkInvitationBinding>inflateInternal(
            inflater, R.layout.dialog_pk_invitation, null, false, component);
    }

    /**
     * Reuses a view already inflated from dialog_pk_invitation instead of creating one, so the
     * view must come from that layout for the cast in the overload below to hold.
     */
    public static DialogPkInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPkInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPkInvitationBinding)bind(component, view, R.layout.dialog_pk_invitation);
    }

}
