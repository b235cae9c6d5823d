/*
 * Abstract binding base for a layout with an included title bar, two frames, two text views and a
 * ViewPager2, plus a bindable ServiceCenterViewModel. A concrete subclass supplies the mapped
 * views, and the constructor forwards the shared arguments to ViewDataBinding and stores these six
 * as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.tv.ui.home.vm.ServiceCenterViewModel;
import app.databinding.TitleBarBinding;

public abstract class ServiceCenterBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final TitleBarBinding includedBar;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ViewPager2 pager;

    @Bindable
    public ServiceCenterViewModel viewModel;

    /**
     * The secondFrame field is filled from the secondFrameLayout parameter, and every argument is
     * matched by position.
     */
    public ServiceCenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout, Guideline guideline, TitleBarBinding includedBar
        , FrameLayout firstFrame, FrameLayout secondFrameLayout, TextView firstText
        , TextView secondText, View secondTextHighlight, View thirdTextHighlight
        , View fourthTextHighlight, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pager = pager;
    }
}
