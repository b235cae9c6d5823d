/*
 * A single shared seek-complete listener for the Aliyun player, reached through INSTANCE; its
 * onSeekComplete callback takes no action.
 */
package app.live.player;

public final class SeekCompleteListener implements com.aliyun.player.IPlayer.OnSeekCompleteListener {
    public static final SeekCompleteListener INSTANCE = new SeekCompleteListener();

    @Override // com.aliyun.player.IPlayer.OnSeekCompleteListener
    public final void onSeekComplete() {
    }
}
