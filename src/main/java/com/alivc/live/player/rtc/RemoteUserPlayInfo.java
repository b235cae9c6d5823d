/*
 * Holds the state for playing one remote user's stream: user and channel ids, the play config, a
 * callback, a full-screen flag and the target view, plus old and new audio and video subscribe
 * states and a render canvas. The player builds one per accepted startPlay and passes it to the
 * engine proxy; all fields are public and mutable. setPlayView swaps the view and drops the cached
 * canvas together.
 */
package com.alivc.live.player.rtc;

import android.widget.FrameLayout;

import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.rtc.AliRtcEngine;

public class RemoteUserPlayInfo {

    public String userId = null;                    // user id for play
    public String channelId = null;                 // channel id
    public AlivcLivePlayConfig playConfig = null;   // play config
    public PlayCallback callback = null;            // callback
    public boolean isFullScreen = false;            // full screen render or not
    public FrameLayout playView = null;             // play view

    // Audio/Video
    public AliRtcEngine.AliRtcSubscribeState audioNewSubscribeState;
    /**
     * Old and new subscribe states are kept as a pair for each media kind; nothing in this class
     * writes them.
     */
    public AliRtcEngine.AliRtcSubscribeState audioOldSubscribeState;
    public AliRtcEngine.AliRtcSubscribeState videoNewSubscribeState;
    public AliRtcEngine.AliRtcSubscribeState videoOldSubscribeState;

    // Canvas
    public AliRtcEngine.AliRtcVideoCanvas videoCanvas = null;


    /**
     * Swapping the view also nulls videoCanvas, so a canvas built for the previous view is not
     * kept. AlivcRTCLivePlayerImpl.setPlayView calls this on the stored play info.
     */
    public void setPlayView(FrameLayout playView) {
        this.playView = playView;
        // reset render canvas
        videoCanvas = null;
    }

    /**
     * anss, aoss, vnss and voss are the new and old audio and video subscribe states. dv and cb
     * only show whether a view and a callback are set, and the canvas is left out.
     */
    @Override
    public String toString() {
        return "AlivcRTCUserPlayInfo{" +
                "userId='" + userId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", playConfig=" + playConfig +
                ", isFullScreen=" + isFullScreen +
                ", anss=" + audioNewSubscribeState +
                ", aoss=" + audioOldSubscribeState +
                ", vnss=" + videoNewSubscribeState +
                ", voss=" + videoOldSubscribeState +
                ", dv=" + (playView != null) +
                ", cb=" + (callback != null) +
                '}';
    }
}
