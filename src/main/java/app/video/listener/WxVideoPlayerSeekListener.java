/*
 * Seek-complete listener whose callback does nothing, so a finished seek triggers no work; reuse
 * instance.
 */
package app.video.listener;

import com.aliyun.player.IPlayer;

public final class WxVideoPlayerSeekListener implements IPlayer.OnSeekCompleteListener {
    public static final WxVideoPlayerSeekListener instance = new WxVideoPlayerSeekListener();
    @Override
    public final void onSeekComplete() {
    }
}
