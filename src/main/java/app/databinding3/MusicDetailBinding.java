/*
 * Declares the views of a music-detail item and the bindable MusicEntity they display. A subclass
 * supplies the views through the constructor and implements setVideoMusic. Every view field is
 * final, so the constructor is the only place these references are fixed.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.repository.model.video.MusicEntity;

public abstract class MusicDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView nextUseMusic;

  @NonNull
  public final TextView useView;

  @NonNull
  public final View divider;

  /**
   * The current music entity for a binding pass; it may be null.
   */
  @Bindable
  public MusicEntity mVideoMusic;

  /**
   * Arguments are positional: cover (iv_clip), playIcon (iv_collection), collect, shareIcon (iv_play_pause), progress bar, item layout,
   * artist, durationView, next-use, useView (tv_use), divider. Same-typed views swapped still compile.
   */
  public MusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView playIcon, ImageView collect, ImageView shareIcon,
      ProgressBar progressBar, ConstraintLayout itemLayout, TextView artist,
      TextView durationView, TextView nextUseMusic, TextView useView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.playIcon = playIcon;
    this.collect = collect;
    this.shareIcon = shareIcon;
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.artist = artist;
    this.durationView = durationView;
    this.nextUseMusic = nextUseMusic;
    this.useView = useView;
    this.divider = divider;
  }

  /**
   * Implementations receive a nullable entity, as the annotation allows.
   */
  public abstract void setVideoMusic(@Nullable MusicEntity entity);
}
