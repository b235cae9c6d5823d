package app.core.base.binding.callback;

import android.view.View;

/**
 * The click listener that a legacy binding installs for a click handler written in its layout: a
 * click calls back the binding with the handler's source id and the view.
 */
public class ClickCallback implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
