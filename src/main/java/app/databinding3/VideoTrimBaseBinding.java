/*
 * Base binding for a video trim screen. It holds close, confirm and rotate icons, a thumbnail
 * list, a slice seek bar, a TextureView, a duration label and a VideoTrimFrameLayout, which
 * subclasses find and pass in a fixed order.
 */
package app.databinding3;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.shortvideo.editor.VideoTrimFrameLayout;
import jr.yaodian.shortvideo.widget.VideoSliceSeekBar;

public abstract class VideoTrimBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final RecyclerView thumbList;
    @NonNull
    public final VideoSliceSeekBar sliceSeekBar;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final VideoTrimFrameLayout frameLayout;


    public VideoTrimBaseBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView closeIcon, ImageView confirmIcon, ImageView rotateIcon, RecyclerView thumbList, VideoSliceSeekBar sliceSeekBar, TextureView textureView, TextView holderText, TextView durationText, VideoTrimFrameLayout frameLayout) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed field slots from it;
        // the views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmIcon = confirmIcon;
        this.rotateIcon = rotateIcon;
        this.thumbList = thumbList;
        this.sliceSeekBar = sliceSeekBar;
        this.textureView = textureView;
        this.durationText = durationText;
        this.frameLayout = frameLayout;
    }
}
