/* Stand-in for the legacy streamer's RTC listener (media.live.stream, an SDK piece that is not served
 * by any registry): a Streamer in a link (startPublish to a channel) asks it to set up the
 * local video and, when a remote user's video comes, the remote one on the RTC engine; onSnapshot
 * hands it a frame of the local video (the stand-in Streamer has none). */
package media.live.stream;

import android.graphics.Bitmap;

import io.agora.rtc.RtcEngine;

public class RtcHelper {
    public interface RtcListener {
        void setupLocalVideo(RtcEngine engine);

        void setupRemoteVideo(RtcEngine engine, int uid, boolean on);

        void onSnapshot(Bitmap snapshot);
    }
}
