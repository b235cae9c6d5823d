/*
 * Abstract binding base for a layout of seven panels, icons, labels and an included title bar,
 * with a bindable EditPersonalInfoViewModel for layout expressions. A concrete subclass passes in
 * every mapped view, and the constructor forwards the shared arguments to ViewDataBinding and
 * keeps thirteen of the views as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import app.databinding.TitleBarBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ConstraintLayout firstPanel;
    @NonNull
    public final ConstraintLayout secondPanel;
    @NonNull
    public final ConstraintLayout thirdPanel;
    @NonNull
    public final ConstraintLayout fourthPanel;
    @NonNull
    public final ConstraintLayout fifthPanel;
    @NonNull
    public final ConstraintLayout sixthPanel;
    @NonNull
    public final ConstraintLayout seventhPanel;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    /**
     * A binding object for the included layout, not a view.
     */
    @NonNull
    public final TitleBarBinding includedBar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    @Bindable
    public EditPersonalInfoViewModel viewModel;

    /**
     * Parameter and field names do not line up one to one: thirdPanel comes from thirdPanelLayout,
     * secondIcon from secondIconView, thirdIcon from thirdIconView, and the two labels from
     * firstLabelView and secondLabelView. A subclass must therefore pass the views in exactly this
     * order.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout firstPanel, ConstraintLayout secondPanel
        , ConstraintLayout thirdPanelLayout, ConstraintLayout fourthPanel
        , ConstraintLayout fifthPanel, ConstraintLayout sixthPanel, ConstraintLayout seventhPanel
        , ImageView firstIcon, ImageView secondIconView, ImageView firstIcon2
        , ImageView secondIcon2, ImageView firstIconFront, ImageView secondIconFront
        , ImageView secondIconFront2, ImageView thirdIconView, ImageView thirdIconFront
        , ImageView fourthIconFront
        , TitleBarBinding includedBar, TextView firstLabelView, TextView middleLabelView
        , TextView secondLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanelLayout;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
        this.sixthPanel = sixthPanel;
        this.seventhPanel = seventhPanel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIconView;
        this.thirdIcon = thirdIconView;
        this.includedBar = includedBar;
        this.firstLabel = firstLabelView;
        this.secondLabel = secondLabelView;
    }
}
