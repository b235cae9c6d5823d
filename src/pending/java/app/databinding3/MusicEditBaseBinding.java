package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.widget.MusicHorizontalScrollView;
import jr.yaodian.shortvideo.widget.MusicWaveView;

/**
 * Base binding for the music edit screen. The root field is passed separately from _root; a
 * subclass may pass the same view for both.
 */
public abstract class MusicEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView cutIcon;
    @NonNull
    public final MusicHorizontalScrollView scrollView;
    @NonNull
    public final MusicWaveView waveView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;

    /**
     * Nine views are positional after _localFieldCount. Subclass casts must follow exactly this
     * order.
     */
    public MusicEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView playIcon, ImageView cutIcon, MusicHorizontalScrollView scrollView, MusicWaveView waveView, TextView titleText, TextView subtitleText, TextView hintText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.playIcon = playIcon;
        this.cutIcon = cutIcon;
        this.scrollView = scrollView;
        this.waveView = waveView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.tipText = tipText;
    }
}
