/*
 * Abstract holder for an ImageView, an AliSinglePlayerView and a title TextView. A subclass maps
 * its layout and passes these views in, and the constructor keeps each one in a final public
 * field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;

public abstract class PlayerOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final AliSinglePlayerView player;
    @NonNull
    public final TextView title;

    public PlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, AliSinglePlayerView player, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.player = player;
        this.title = title;
    }
}
