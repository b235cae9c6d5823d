/* Stand-in for the legacy streamer's RTMP event reporter (media.live.stream, not served by any
 * registry): it hands the push's errors, warnings, retries, status and relay address to its Callback.
 * The stand-in Streamer opens no connection, so none of these happen. */
package media.live.stream;

public class RtmpEventHandler {
    public interface Callback {
        void onRtmpError(String msg);

        void onRtmpWarning(String msg);

        void onRtmpRetry();

        void onRtmpStatus(String msg);

        void onRelayIp(String ip);
    }

    final Callback mCallback;

    public RtmpEventHandler(Callback callback) {
        mCallback = callback;
    }
}
