/* Stand-in for the Agora RTC SDK (io.agora.rtc, not served here): the engine is a device and network
 * client that is not here. Its renderer views are plain SurfaceViews that show nothing; setting up a
 * local or remote video keeps the canvas and succeeds (0). Called members only. */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {
    private VideoCanvas mLocalCanvas;
    private final Map<Integer, VideoCanvas> mRemoteCanvases = new HashMap<>();

    private RtcEngine() {
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setupLocalVideo(VideoCanvas local) {
        mLocalCanvas = local;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        mRemoteCanvases.put(remote.uid, remote);
        return 0;
    }
}
