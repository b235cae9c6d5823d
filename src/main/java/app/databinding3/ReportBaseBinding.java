/*
 * Holds final references to a report screen's layouts, six icon ImageViews and a title TextView,
 * plus a bindable ReportViewModel for subclasses to bind against. A subclass resolves the views
 * from the inflated layout and passes them to the constructor in a fixed parameter order. The
 * constructor stores each one once, after the base ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.vm.ReportViewModel;

public abstract class ReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout reportRootLayout;
    @NonNull
    public final ConstraintLayout reportTypeLayout;
    @NonNull
    public final ConstraintLayout reportContentLayout;
    @NonNull
    public final ConstraintLayout reportImageLayout;
    @NonNull
    public final ConstraintLayout reportSubmitLayout;
    @NonNull
    public final ImageView reportIconOne;
    @NonNull
    public final ImageView reportIconTwo;
    @NonNull
    public final ImageView reportIconThree;
    @NonNull
    public final ImageView reportIconFour;
    @NonNull
    public final ImageView reportIconFive;
    @NonNull
    public final ImageView reportIconSix;
    @NonNull
    public final TextView reportTitleText;
    @Bindable
    public ReportViewModel viewModel;

    /**
     * The parameter order is the contract with subclasses: the six icons arrive one to six in
     * sequence, and swapping two arguments of the same type would compile but bind the wrong
     * views.
     */
    public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout reportRootLayout, ConstraintLayout reportTypeLayout, ConstraintLayout reportContentLayout
        , ConstraintLayout reportImageLayout, ConstraintLayout reportSubmitLayout, ImageView reportIconOne
        , ImageView reportIconTwo, ImageView reportIconThree, ImageView reportIconFour, ImageView reportIconFive
        , ImageView reportIconSix, TextView reportTitleText, TextView submitText, View rootView, View submitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportRootLayout = reportRootLayout;
        this.reportTypeLayout = reportTypeLayout;
        this.reportContentLayout = reportContentLayout;
        this.reportImageLayout = reportImageLayout;
        this.reportSubmitLayout = reportSubmitLayout;
        this.reportIconOne = reportIconOne;
        this.reportIconTwo = reportIconTwo;
        this.reportIconThree = reportIconThree;
        this.reportIconFour = reportIconFour;
        this.reportIconFive = reportIconFive;
        this.reportIconSix = reportIconSix;
        this.reportTitleText = reportTitleText;
    }
}
