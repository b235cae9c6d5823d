/* Stand-in for the legacy streamer's stats reporter (media.live.stream, not served by any
 * registry): it hands the streamer's stats and network state to its Callback. The stand-in Streamer
 * sends nothing, so it has no stats to report. */
package media.live.stream;

public class StreamStatsListener {
    public interface Callback {
        void onStreamStats(int fps, double bitrate);

        void onPacketLossRate(double fraction);

        void onNetworkWeak();

        void onNetworkResume();

        void onNetworkLost();
    }

    final Callback mCallback;

    public StreamStatsListener(Callback callback) {
        mCallback = callback;
    }
}
