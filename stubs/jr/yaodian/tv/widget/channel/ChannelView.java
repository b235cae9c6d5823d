/* Stand-in for the channel editor view (an outside channel-picker library, served only by JitPack): the legacy
   channel screen gives it its channel groups and listener and asks it for the edited "my channels". The stand-in
   draws nothing and edits nothing: "my channels" stay the first group as given, and nothing is reported changed. */
package jr.yaodian.tv.widget.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torlavex.tv.data.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class ChannelView extends FrameLayout {
    private ChannelStyleAdapter styleAdapter;
    private OnChannelListener onChannelListener;
    private int channelFixedCount;

    public ChannelView(Context context) {
        super(context);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number of leading "my channels" that can't be moved or removed. */
    public void setChannelFixedCount(int channelFixedCount) {
        this.channelFixedCount = channelFixedCount;
    }

    public void setStyleAdapter(ChannelStyleAdapter styleAdapter) {
        this.styleAdapter = styleAdapter;
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.onChannelListener = onChannelListener;
    }

    /** The first group's channels (the stand-in does not edit them). */
    public List<ChannelEntity> getMyChannel() {
        List<ChannelEntity> my = new ArrayList<>();
        if (styleAdapter != null && !styleAdapter.getChannelData().isEmpty()) {
            List<ChannelEntity> first = styleAdapter.getChannelData().values().iterator().next();
            if (first != null) my.addAll(first);
        }
        return my;
    }

    /** Whether the user changed the channels: never, as the stand-in edits nothing. */
    public boolean isChannelChanged() {
        return false;
    }
}
