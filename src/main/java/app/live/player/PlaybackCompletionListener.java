/*
 * A single shared completion listener for the Aliyun player, reached through INSTANCE; its
 * onCompletion callback takes no action.
 */
package app.live.player;

public final class PlaybackCompletionListener implements com.aliyun.player.IPlayer.OnCompletionListener {
    public static final PlaybackCompletionListener INSTANCE = new PlaybackCompletionListener();

    @Override // com.aliyun.player.IPlayer.OnCompletionListener
    public final void onCompletion() {
    }
}
