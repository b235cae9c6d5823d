/*
 * Stores the nine views of a music editing layout so a subclass can hand them over after looking
 * them up: a container, two icons, a horizontal scroll view, a wave view and four labels.
 */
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
 * Base binding for the music cut dialog (MusicCutDialog names its views). The container field is
 * passed separately from _root; a subclass may pass the same view for both.
 */
public abstract class MusicEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final MusicHorizontalScrollView scrollView;
    @NonNull
    public final MusicWaveView waveView;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView selectedText;

    public MusicEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView playIcon, ImageView cutIcon, MusicHorizontalScrollView scrollView, MusicWaveView waveView, TextView titleText, TextView subtitleText, TextView hintText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by position, not by parameter name. The first ImageView goes to
        // closeIcon and the second to confirmIcon, and the four TextViews go to endText, nameText,
        // startText and selectedText in that order.
        this.container = root;
        this.closeIcon = playIcon;
        this.confirmIcon = cutIcon;
        this.scrollView = scrollView;
        this.waveView = waveView;
        this.endText = titleText;
        this.nameText = subtitleText;
        this.startText = hintText;
        this.selectedText = tipText;
    }
}
