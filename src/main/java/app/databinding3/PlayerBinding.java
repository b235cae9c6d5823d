/*
 * Holds references to the two player views, one for atlas content and one for single video
 * playback.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;
import jr.yaodian.shortvideo.widget.AtlasPlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
  
  @NonNull
  public final AtlasPlayerView atlasPlayer;
  
  @NonNull
  public final AliSinglePlayerView videoPlayer;
  
  /**
   * Note the order: the atlas view comes before the video view.
   */
  public PlayerBinding(Object bindingComponent, View root, int localFieldCount,
      AtlasPlayerView atlasPlayerView, AliSinglePlayerView videoPlayerView) {
    super(bindingComponent, root, localFieldCount);
    this.atlasPlayer = atlasPlayerView;
    this.videoPlayer = videoPlayerView;
  }
}
