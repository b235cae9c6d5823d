/*
 * Abstract binding base that exposes five views of a video-cutting screen as final public fields:
 * three image views, a RecyclerView and a TextureView. Its constructor forwards the component,
 * root and field count to ViewDataBinding and then stores the views.
 */
package app.databinding3;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CutVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextureView textureView;

    /**
     * Subclasses pass views already cast from the mapped array; localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public CutVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivChoose, ImageView ivClose, ImageView ivIndicator, RecyclerView recycler, TextureView textureView, TextView tvCutVideo) {
        super(bindingComponent, root, localFieldCount);
        this.ivChoose = ivChoose;
        this.ivClose = ivClose;
        this.ivIndicator = ivIndicator;
        this.recycler = recycler;
        this.textureView = textureView;

    }

}
