/*
 * Starts the captured MediaPlayer as soon as it reports prepared; the player passed to the
 * callback is not used.
 */
package app.dialog2;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
  public final MediaPlayer player;

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    MediaPlayer player = this.player;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(player, "$this_apply");
    player.start();
  }

  public MediaPreparedListener(MediaPlayer player) {
    super();
    this.player = player;
  }
}
