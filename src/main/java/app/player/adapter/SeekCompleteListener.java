/*
 * Seek-complete listener for the player that does nothing when a seek finishes; reuse the shared
 * instance.
 */
package app.player.adapter;

import com.aliyun.player.IPlayer;

public final class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    public static final SeekCompleteListener instance = new SeekCompleteListener();
    @Override
    public final void onSeekComplete() {
    }
}
