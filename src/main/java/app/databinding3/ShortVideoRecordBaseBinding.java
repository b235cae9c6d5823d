/*
 * Declares the views of a short video recording screen, plus the two bindings of its included
 * layouts and a bindable view model. The constructor only stores what the subclass passes.
 * ShortVideoRecordBinding holds the flags, the click wiring and the forwarding to the included
 * bindings. The viewModel field is not final and stays null until setVariable assigns it.
 */
package app.databinding3;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.vm.AliShortVideoRecordViewModel;
import jr.yaodian.shortvideo.widget.RecordTimelineView;

/**
 * Base binding for the record screen. rightControls and mergeRightBtn are bindings of included
 * layouts, not views. The subclass has to link them back to itself and pass lifecycle,
 * invalidation and pending checks on to them.
 */
public abstract class ShortVideoRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout processLayout;
    @NonNull
    public final FrameLayout controlLayout;
    @NonNull
    public final FrameLayout flSurface;
    @Bindable
    public AliShortVideoRecordViewModel viewModel;
    @NonNull
    public final ImageView musicIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout pauseLayout;
    @NonNull
    public final RecordBaseBinding rightControls;
    @NonNull
    public final RecordControlsBindingBase mergeRightBtn;
    @NonNull
    public final RecordTimelineView timeline;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView countdownSecondsText;
    @NonNull
    public final TextView musicNameText;
    @NonNull
    public final View viewPauseBg;

    /**
     * The long positional list must match the subclass call exactly; for example, the fourth view
     * argument becomes musicIcon and the fifth becomes backIcon.
     */
    public ShortVideoRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout processLayout, FrameLayout controlLayout, FrameLayout flSurface, ImageView musicIcon, ImageView backIcon, LinearLayout bottomBar, LinearLayout pauseLayout, RecordBaseBinding rightControls, RecordControlsBindingBase mergeRightBtn, RecordTimelineView timeline, SurfaceView surfaceView, TextView countdownText, TextView countdownSecondsText, TextView musicNameText, View viewPauseBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.processLayout = processLayout;
        this.controlLayout = controlLayout;
        this.flSurface = flSurface;
        this.musicIcon = musicIcon;
        this.backIcon = backIcon;
        this.bottomBar = bottomBar;
        this.pauseLayout = pauseLayout;
        this.rightControls = rightControls;
        this.mergeRightBtn = mergeRightBtn;
        this.timeline = timeline;
        this.surfaceView = surfaceView;
        this.countdownText = countdownText;
        this.countdownSecondsText = countdownSecondsText;
        this.musicNameText = musicNameText;
        this.viewPauseBg = viewPauseBg;
    }
}
