package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live room's side panel of messages that LiveChatRelativeLayout slides in from the right edge
 * (legacy version). That caller only moves and shows it; the panel has no content or operations of
 * its own.
 */
public class ExpandMsgView extends FrameLayout {

    /** What the panel reports to its owner (the live chat page). */
    public interface ExpandOperationListener {
    }

    private ExpandOperationListener expandOperationListener;

    public ExpandMsgView(Context context) {
        super(context);
    }

    public ExpandMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandOperationListener(ExpandOperationListener listener) {
        this.expandOperationListener = listener;
    }
}
