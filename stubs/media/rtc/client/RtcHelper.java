/* Stand-in for the legacy version's RTC helper over Agora (media.rtc.client, an SDK piece that is not
 * served by any registry): there is no RTC server here, so a join is reported at once through
 * the listener the code registers (joined, and the local video ready to be set up on the engine);
 * no remote user ever joins. Called members only. */
package media.rtc.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.RtcEngine;

public class RtcHelper {
    public interface RtcListener {
        void onLeaveChannel();

        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onUserOffline(int uid, int reason);

        void onUserJoined(int uid, int elapsed);

        void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

        void onConnectionStateChanged(int state, int reason);

        void onLocalVideoReady(RtcEngine engine);

        void onRemoteVideoReady(RtcEngine engine, int uid, boolean isLocal);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RtcEngine mEngine;
    private RtcListener mListener;
    private String mChannel;

    public RtcHelper(Context context, String appId) {
        mEngine = RtcEngine.create(context, appId, null);
    }

    public void setListener(RtcListener listener) {
        mListener = listener;
    }

    public void joinChannel(final String channel, final int uid) {
        mChannel = channel;
        mHandler.post(() -> {
            if (mListener == null || !channel.equals(mChannel)) return;
            mListener.onJoinChannelSuccess(channel, uid, 0);
            mListener.onLocalVideoReady(mEngine);
        });
    }

    public void leaveChannel() {
        if (mChannel == null) return;
        mChannel = null;
        if (mListener != null) mListener.onLeaveChannel();
    }

    public void destroy() {
        leaveChannel();
        mListener = null;
    }
}
