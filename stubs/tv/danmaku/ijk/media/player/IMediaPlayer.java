/* Stand-in for IjkPlayer (tv.danmaku.ijk.media.player, bilibili's FFmpeg player, not served here):
 * the player interface and its listeners, as the app and its IjkVideoView call them. The player
 * behind it is IjkMediaPlayer, which has no decoder (see there). */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

public interface IMediaPlayer {
    /** onInfo's what when the first video frame is drawn. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void setDataSource(Context context, Uri uri);

    /** The surface the video is drawn on; null takes it away. */
    void setSurface(Surface surface);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void seekTo(long msec);

    boolean isPlaying();

    void reset();

    void release();

    int getVideoWidth();

    int getVideoHeight();

    long getDuration();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
