/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the base
 * of the SDK's live players (the RTC one, com.alivc.live.player.rtc.AlivcRTCLivePlayerImpl, is
 * in the tree). Its members are the ones that player overrides.
 */
package com.alivc.live.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.alivc.live.annotations.AlivcLiveMode;

public abstract class AlivcLivePlayer {
    protected AlivcLivePlayer(Context context, AlivcLiveMode mode) {
    }

    public abstract int setupWithConfig(AlivcLivePlayConfig config);

    public abstract int setPlayView(FrameLayout view);

    public abstract void setPlayInfoListener(AlivcLivePlayInfoListener listener);

    public abstract int startPlay(String url);

    public abstract int stopPlay();

    public abstract void pauseVideoPlaying();

    public abstract void resumeVideoPlaying();

    public abstract void pauseAudioPlaying();

    public abstract void resumeAudioPlaying();

    public abstract int setPlayoutVolume(int volume);

    public abstract AlivcLiveMode getMode();

    public abstract void destroy();
}
