/* Stand-in for the legacy video-call engine's event listener (media.rtc.engine, an SDK piece that is
 * not served by any registry): what a VideoRoom reports to a call screen, the channel events
 * plus the remote video starting. */
package media.rtc.engine;

import media.live.stream.VideoRoom;

public class RtcManager {
    public interface RtcEventListener extends VideoRoom.Listener {
        void onRemoteVideoStarted(boolean started);
    }
}
