/*
 * Click listener that ignores every click, shared through the single static instance.
 */
package app.player.adapter;

import android.view.View;

public final class LoveViewClickListener implements View.OnClickListener {
    public static final LoveViewClickListener instance = new LoveViewClickListener();
    @Override
    public final void onClick(View view) {
    }
}
