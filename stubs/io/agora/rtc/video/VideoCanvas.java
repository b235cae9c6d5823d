/* Stand-in for the Agora RTC SDK (io.agora.rtc.video, not served here): where a user's video is
 * drawn (a view, a render mode, the user id). */
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    /** Fills the view with the video, cropping what does not fit. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
