/*
 * Declares callbacks that receive a long timestamp, one for audio frames and one for video frames.
 */
package com.alivc.live.pusher;

public interface FrameTimeListener {
    void onAudioFrame(long timeStamp);

    void onVideoFrame(long timeStamp);
}
