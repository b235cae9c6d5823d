/* Stand-in for the legacy version's camera/RTC room (media.live.stream.VideoRoom; the legacy files
 * import it under four packages, all pointed here): one engine for the video call (join, leave,
 * hang up) and the camera recorder (beauty settings, mirror, ratio, record). No camera, encoder or
 * RTC server is here: nothing is captured or drawn; a join is reported at once through the listener
 * the code registers (no remote user ever joins); recording writes no file and reports nothing.
 * Called members only. */
package media.live.stream;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import camera.beauty.record.RecordCallback;
import media.rtc.engine.RtcManager;

public class VideoRoom {
    /** The channel events of a room. */
    public interface Listener {
        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onUserJoined(int uid, int elapsed);

        void onUserOffline(int uid, int reason);

        void onConnectionStateChanged(int state, int reason);

        void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RtcManager.RtcEventListener mEventListener;
    private String mChannel;
    private boolean mMirror;
    private int mZoom;
    private boolean mRecording;
    private float mBeautyLevel;
    private float mBigEye;
    private float mThinFace;
    private float mChinLevel;
    private String mEffectPath;
    private boolean mFeatureEnabled;

    /** cameraView is the recorder's preview; the two frames hold the call's videos. */
    public VideoRoom(Context context, GLSurfaceView cameraView, ViewGroup firstFrame, String appId, ViewGroup secondFrame) {
    }

    public void setEventListener(RtcManager.RtcEventListener listener) {
        mEventListener = listener;
    }

    public void joinChannel(final String channel, final int uid) {
        mChannel = channel;
        mHandler.post(() -> {
            if (mEventListener != null && channel.equals(mChannel)) mEventListener.onJoinChannelSuccess(channel, uid, 0);
        });
    }

    public void leaveChannel() {
        mChannel = null;
    }

    public void hangUp() {
        leaveChannel();
    }

    /** No camera: there is no preview to start or restart. */
    public void startPreview(boolean front) {
    }

    public void restart() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        leaveChannel();
        mRecording = false;
        mEventListener = null;
    }

    /** The call screen is closing: as release(). */
    public void destroy() {
        release();
    }

    public void setFeatureEnabled(boolean enabled) {
        mFeatureEnabled = enabled;
    }

    public void setBeautyLevel(float level) {
        mBeautyLevel = level;
    }

    public void setBigEye(float level) {
        mBigEye = level;
    }

    public void setThinFace(float level) {
        mThinFace = level;
    }

    public void setChinLevel(float level) {
        mChinLevel = level;
    }

    public void setEffectPath(String path) {
        mEffectPath = path;
    }

    public boolean isMirror() {
        return mMirror;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    /** The frame ratio in use: 0 or 1; switchRatio() goes to the other. */
    public int getZoom() {
        return mZoom;
    }

    public void switchRatio() {
        mZoom = 1 - mZoom;
    }

    public void startRecord(String outputPath, RecordCallback callback) {
        mRecording = true;
    }

    public void stopRecord() {
        mRecording = false;
    }
}
