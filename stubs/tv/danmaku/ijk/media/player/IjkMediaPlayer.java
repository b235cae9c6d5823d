/* Stand-in for IjkPlayer (tv.danmaku.ijk.media.player, not served here): a player without a decoder.
 * It opens no stream and draws nothing; it keeps the states a real player goes through so that the
 * code around it runs: prepareAsync() reports onPrepared on the main thread, and the first start()
 * after that reports MEDIA_INFO_VIDEO_RENDERING_START. It reports no completion and no error. Video
 * size and duration are 0 (nothing decoded). Called members only. */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Uri mUri;
    private Surface mSurface;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mRenderingStarted;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;

    @Override
    public void setDataSource(Context context, Uri uri) {
        mUri = uri;
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void prepareAsync() {
        final Uri uri = mUri;
        mHandler.post(() -> {
            // a reset or release since the call drops the report
            if (uri == null || uri != mUri) return;
            mPrepared = true;
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (!mPrepared) return;
        mPlaying = true;
        if (!mRenderingStarted) {
            mRenderingStarted = true;
            final Uri uri = mUri;
            mHandler.post(() -> {
                if (uri != mUri || mOnInfoListener == null) return;
                mOnInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void stop() {
        mPlaying = false;
    }

    /** No stream is open: there is no position to move. */
    @Override
    public void seekTo(long msec) {
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void reset() {
        mUri = null;
        mPrepared = false;
        mPlaying = false;
        mRenderingStarted = false;
    }

    @Override
    public void release() {
        reset();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnInfoListener = null;
        mOnErrorListener = null;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
