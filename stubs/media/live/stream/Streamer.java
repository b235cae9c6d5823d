/* Stand-in for the legacy version's live streamer (media.live.stream.Streamer: camera capture, beauty,
 * RTMP push and RTC link; not served by any registry). No camera, encoder or network is here:
 * nothing is captured, drawn or sent. A push (pushStream, or startPublish to an RTMP address) is
 * reported connected through the RtmpCallbacks the code set, and stopRtmp() stopped; a link
 * (startPublish to a channel) is reported joined to the video-room listener, and its local video to
 * the RTC listener. Stats stay 0. Called members only. */
package media.live.stream;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.media.rtmp.callback.RtmpCallbacks;

import io.agora.rtc.RtcEngine;

public class Streamer {
    /** getStatus(): nothing sent, pushing to an RTMP address, in an RTC link. */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PUSHING = 1;
    public static final int STATUS_LINKED = 2;

    private static final int CAMERA_FACING_BACK = 0;
    private static final int CAMERA_FACING_FRONT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RtcEngine mRtcEngine;
    private RtmpCallbacks mRtmpCallbacks;
    private StreamStatsListener mStreamStatsListener;
    private RtmpEventHandler mRtmpEventHandler;
    private RtcHelper.RtcListener mRtcListener;
    private VideoRoom.Listener mVideoRoomListener;
    private int mStatus = STATUS_IDLE;
    private String mLinkChannel;
    private int mCameraId = CAMERA_FACING_FRONT;
    private boolean mMirror;
    private float mBeautyLevel;

    public Streamer(Context context, GLSurfaceView cameraView) {
        mRtcEngine = RtcEngine.create(context, null, null);
    }

    public void setRtmpCallback(RtmpCallbacks callbacks) {
        mRtmpCallbacks = callbacks;
    }

    public void setStreamStatsListener(StreamStatsListener listener) {
        mStreamStatsListener = listener;
    }

    public void setRtmpEventListener(RtmpEventHandler handler) {
        mRtmpEventHandler = handler;
    }

    public void setRtcListener(RtcHelper.RtcListener listener) {
        mRtcListener = listener;
    }

    public void setVideoRoomListener(VideoRoom.Listener listener) {
        mVideoRoomListener = listener;
    }

    /** No camera: capture, profiles and preview have nothing to act on. */
    public void startCapture() {
    }

    public void setVideoProfile(int width, int height, int fps) {
    }

    public void setAudioProfile(int bitrate, int sampleRate) {
    }

    public void startPreview() {
    }

    public void setBeautyLevel(float level) {
        mBeautyLevel = level;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public int getCameraId() {
        return mCameraId;
    }

    public void switchCamera() {
        mCameraId = mCameraId == CAMERA_FACING_FRONT ? CAMERA_FACING_BACK : CAMERA_FACING_FRONT;
    }

    public void pushStream(String rtmpUrl) {
        mStatus = STATUS_PUSHING;
        if (mRtmpCallbacks != null) mRtmpCallbacks.notifyRtmpConnected(rtmpUrl);
    }

    /** isRtmp: target is an RTMP address to push to; else an RTC channel to link in as uid. */
    public void startPublish(String target, final int uid, boolean isRtmp) {
        if (isRtmp) {
            pushStream(target);
            return;
        }
        mStatus = STATUS_LINKED;
        final String channel = target;
        mLinkChannel = channel;
        mHandler.post(() -> {
            if (!channel.equals(mLinkChannel)) return;
            if (mVideoRoomListener != null) mVideoRoomListener.onJoinChannelSuccess(channel, uid, 0);
            if (mRtcListener != null) mRtcListener.setupLocalVideo(mRtcEngine);
        });
    }

    public void stopRtmp() {
        if (mStatus == STATUS_PUSHING && mRtmpCallbacks != null) mRtmpCallbacks.notifyRtmpStopped();
        if (mStatus == STATUS_PUSHING) mStatus = STATUS_IDLE;
    }

    public void stopLink() {
        mLinkChannel = null;
        if (mStatus == STATUS_LINKED) mStatus = STATUS_IDLE;
    }

    public void resetLink() {
        stopLink();
    }

    public int getStatus() {
        return mStatus;
    }

    /** Nothing is encoded: the local bitrate is 0. */
    public long getLocalBitrate() {
        return 0;
    }

    public void release() {
        stopRtmp();
        stopLink();
        mRtmpCallbacks = null;
        mStreamStatsListener = null;
        mRtmpEventHandler = null;
        mRtcListener = null;
        mVideoRoomListener = null;
    }
}
