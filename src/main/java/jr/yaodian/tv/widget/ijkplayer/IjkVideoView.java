package jr.yaodian.tv.widget.ijkplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import app.shortvideo.SurfaceCallback;
import jr.yaodian.shortvideo.widget.TextureRenderView;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The legacy version's video view over IjkPlayer, used by the live room, the play list and the
 * video preview: each URI it is given opens a new player, start() plays once the
 * player is prepared (or as soon as it is), and the player's reports go to the listeners the
 * callers set. Render 2 puts a texture render view inside it, whose surface the player draws on;
 * render 0 takes it out.
 */
public class IjkVideoView extends FrameLayout {
    private static final int RENDER_TEXTURE_VIEW = 2;

    private Uri mUri;
    private IMediaPlayer mMediaPlayer;
    private boolean mPrepared;
    /** start() was asked for and no pause or stop since. */
    private boolean mTargetPlaying;
    private boolean mIsLive;
    private int mAspectRatio;
    private View mRenderView;
    /** The render view's surface while it is there. */
    private Surface mSurface;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    public Uri getVideoUri() {
        return mUri;
    }

    private void openVideo() {
        release(false);
        if (mUri == null) return;
        IMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(mp);
            if (mTargetPlaying) mp.start();
        });
        player.setOnInfoListener((mp, what, extra) -> mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        player.setOnCompletionListener(mp -> {
            mTargetPlaying = false;
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mTargetPlaying = false;
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        });
        player.setSurface(mSurface);
        player.setDataSource(getContext(), mUri);
        player.prepareAsync();
        mMediaPlayer = player;
    }

    public void start() {
        if (mMediaPlayer != null && mPrepared) mMediaPlayer.start();
        mTargetPlaying = true;
    }

    public void pause() {
        if (mMediaPlayer != null && mPrepared) mMediaPlayer.pause();
        mTargetPlaying = false;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null && mPrepared) mMediaPlayer.seekTo(msec);
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
        }
        mTargetPlaying = false;
    }

    /** Frees the player; with clearTargetState a later prepare does not start playing. */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
        }
        if (clearTargetState) mTargetPlaying = false;
    }

    /** Frees the player and keeps the URI and the wish to play: setVideoURI opens anew. */
    public void suspend() {
        release(false);
    }

    /** The page is closing: playback stops for good. */
    public void shutdown() {
        stopPlayback();
    }

    /** Stops and forgets the video: getVideoUri() is null until a URI is given again. */
    public void resetPlayer() {
        stopPlayback();
        mUri = null;
    }

    public void setRender(int render) {
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        if (render == RENDER_TEXTURE_VIEW) {
            TextureRenderView renderView = new TextureRenderView(getContext());
            renderView.setRenderCallback(new SurfaceCallback() {
                @Override
                public void setSurface(Surface surface) {
                    mSurface = surface;
                    if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {
                }

                @Override
                public void onSurfaceDestroyed() {
                    mSurface = null;
                    if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
                }
            });
            mRenderView = renderView;
            addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public View getRenderView() {
        return mRenderView;
    }

    /** The callers pick 0 for a landscape video and 1 for a portrait one; nothing is drawn to fit. */
    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
