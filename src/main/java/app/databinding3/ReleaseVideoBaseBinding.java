/*
 * Holds final, non-null references to the views of a video release form, plus a bindable
 * ReleaseVideoViewModel that subclasses bind into those views. The constructor receives each view
 * a subclass resolved from the layout, sets up the base ViewDataBinding with the root and the
 * count of observed fields, and stores the views that are exposed as fields. These include two
 * EditTexts, a CheckBox, three RecyclerViews and a nested TitleBarBinding, all fixed for the life
 * of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBarBinding;
import jr.yaodian.shortvideo.vm.ReleaseVideoViewModel;

public abstract class ReleaseVideoBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView coverCard;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final ConstraintLayout videoLayout;
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final ConstraintLayout locationLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView addCoverImage;
    @NonNull
    public final ImageView videoCoverImage;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final ConstraintLayout permissionLayout;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final RecyclerView locationRecyclerView;
    /**
     * This is a nested binding rather than a view, so the title bar's own views and variables are
     * reached through this object.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addCoverText;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView coverTipText;
    @Bindable
    public ReleaseVideoViewModel viewModel;

    /**
     * The parameter order is fixed: a subclass passes views in exactly this sequence, so inserting
     * or reordering a parameter shifts every view after it.
     */
    public ReleaseVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView coverCard, CheckBox agreementCheckBox, ConstraintLayout videoLayout
        , ConstraintLayout tagLayout, ConstraintLayout locationLayout, ImageView closeImage
        , ConstraintLayout contentLayout, EditText titleEdit, EditText contentEdit
        , ImageView addCoverImage, ImageView ivCoverOne, ImageView videoCoverImage
        , RecyclerView imageRecyclerView, ConstraintLayout permissionLayout, RecyclerView tagRecyclerView
        , RecyclerView locationRecyclerView, TitleBarBinding titleBar, TextView headerText
        , TextView labelText, TextView hintText, TextView titleText
        , TextView addCoverText, TextView releaseText, TextView tipText, TextView permissionText
        , TextView locationText, TextView coverTipText, View lineView, View contentLineView
        , View imageLineView
    ) {
        // The base class is initialised first, as Java requires, so the fields below are assigned
        // only after the root and the field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverCard = coverCard;
        this.agreementCheckBox = agreementCheckBox;
        this.videoLayout = videoLayout;
        this.tagLayout = tagLayout;
        this.locationLayout = locationLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.addCoverImage = addCoverImage;
        this.videoCoverImage = videoCoverImage;
        this.imageRecyclerView = imageRecyclerView;
        this.permissionLayout = permissionLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.locationRecyclerView = locationRecyclerView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.addCoverText = addCoverText;
        this.releaseText = releaseText;
        this.tipText = tipText;
        this.permissionText = permissionText;
        this.locationText = locationText;
        this.coverTipText = coverTipText;
    }
}
