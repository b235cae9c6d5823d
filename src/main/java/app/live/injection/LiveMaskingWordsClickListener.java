package app.live.injection;

import android.view.View;

import jr.yaodian.live.activity.LiveMaskingWordsActivity;

/**
 * Holds no state, so one shared instance serves every view it is attached to.
 */
public final class LiveMaskingWordsClickListener implements View.OnClickListener {

    public final static LiveMaskingWordsClickListener INSTANCE = new LiveMaskingWordsClickListener();

    @Override
    public final void onClick(View it) {
        // Only reads the activity's static field; the click has no other effect.
        int id = LiveMaskingWordsActivity.fragmentIndex;
    }
}
