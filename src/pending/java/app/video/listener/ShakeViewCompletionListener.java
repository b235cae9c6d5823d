/*
 * When the media player finishes, marks the owning ShakeView as finished unless it already is;
 * Intrinsics.checkNotNull throws if owner is null.
 */
package app.video.listener;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import jr.yaodian.tv.weex.ShakeView;

public final class ShakeViewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShakeView owner;
    @Override
    public final void onCompletion(MediaPlayer player) {
        int defaultValue = ShakeView.DEFAULT_VALUE;
        Intrinsics.checkNotNull(this.owner, "this$0");
        ShakeView shakeView = this.owner;
        // Checking first avoids calling setFinished on a view that is already finished.
        if (!shakeView.isFinished()) {
            shakeView.setFinished(true);
        }
    }

    public ShakeViewCompletionListener(ShakeView owner) {
        this.owner = owner;
    }
}
