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

/**
 * Binding for the music detail layout, with one variable: the MusicEntity held in mVideoMusic.
 */
public abstract class MusicDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView adheesiveTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final ConstraintLayout containerFrontInfo;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView nextUseMusic;

  @NonNull
  public final TextView title;

  @NonNull
  public final View playProgressLine;

  @Bindable
  public MusicEntity mVideoMusic;

  /**
   * Arguments are positional: top, close, collect, play icon, progress bar, info container,
   * artist, duration, next-use, title, progress line. Same-typed views swapped still compile.
   */
  public MusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adheesiveTop, ImageView close, ImageView collect, ImageView playIv,
      ProgressBar playProgress, ConstraintLayout containerFrontInfo, TextView artist,
      TextView duration, TextView nextUseMusic, TextView title, View playProgressLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adheesiveTop = adheesiveTop;
    this.close = close;
    this.collect = collect;
    this.playIv = playIv;
    this.playProgress = playProgress;
    this.containerFrontInfo = containerFrontInfo;
    this.artist = artist;
    this.duration = duration;
    this.nextUseMusic = nextUseMusic;
    this.title = title;
    this.playProgressLine = playProgressLine;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setVideoMusic(@Nullable MusicEntity entity);
}
