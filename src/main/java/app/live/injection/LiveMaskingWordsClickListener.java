/*
 * Provides one shared click listener, INSTANCE, whose onClick ignores both the click and the view
 * it came from.
 */
package app.live.injection;

import android.view.View;

public final class LiveMaskingWordsClickListener implements View.OnClickListener {

    public final static LiveMaskingWordsClickListener INSTANCE = new LiveMaskingWordsClickListener();

    @Override
    public final void onClick(View it) {
        // The click has no effect.
    }
}
