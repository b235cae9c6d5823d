/* Stand-in for the legacy camera recorder's callback (camera.beauty.record, an SDK piece that is not
 * served by any registry): what VideoRoom.startRecord reports to the recording screen. The
 * stand-in recorder has no camera and writes no file, so it reports none of these. */
package camera.beauty.record;

import java.io.IOException;

public class RecordCallback {
    public interface Listener {
        void onRecordingStarted();

        void onRecordingStopped();

        void onError(IOException e);

        void onError(IllegalArgumentException e);

        void onRecordFinished(String mediaPath);

        void onSaved(String mediaPath);
    }

    final Listener mListener;

    public RecordCallback(Listener listener) {
        mListener = listener;
    }
}
