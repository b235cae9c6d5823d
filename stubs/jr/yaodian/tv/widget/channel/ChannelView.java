/* Stand-in for the channel editor view (an outside channel-picker library, served only by JitPack): the legacy
   channel screen gives it its channel groups and listener and asks it for the edited "my channels". The stand-in
   lists each group under its title, one line per channel: a tap picks the channel (onItemClick), a long press
   moves it between "my channels" (the first group) and the next group, except the fixed leading ones. */
package jr.yaodian.tv.widget.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlavex.tv.data.ChannelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelView extends FrameLayout {
    private ChannelStyleAdapter styleAdapter;
    private OnChannelListener onChannelListener;
    private int channelFixedCount;
    private boolean channelChanged;
    private final LinearLayout list;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        addView(scroll);
    }

    /** The number of leading "my channels" that can't be moved or removed. */
    public void setChannelFixedCount(int channelFixedCount) {
        this.channelFixedCount = channelFixedCount;
    }

    public void setStyleAdapter(ChannelStyleAdapter styleAdapter) {
        this.styleAdapter = styleAdapter;
        show();
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.onChannelListener = onChannelListener;
    }

    private List<List<ChannelEntity>> groups() {
        return styleAdapter == null ? new ArrayList<>() : new ArrayList<>(styleAdapter.getChannelData().values());
    }

    private void show() {
        list.removeAllViews();
        if (styleAdapter == null) return;
        int groupIndex = 0;
        for (Map.Entry<String, List<ChannelEntity>> group : styleAdapter.getChannelData().entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(group.getKey());
            title.setTextSize(16);
            title.setPadding(24, 24, 24, 8);
            list.addView(title);
            final int from = groupIndex++;
            for (int i = 0; i < group.getValue().size(); i++) {
                final ChannelEntity channel = group.getValue().get(i);
                final boolean fixed = from == 0 && i < channelFixedCount;
                TextView item = new TextView(getContext());
                item.setText(channel.getTab_name());
                item.setPadding(48, 16, 24, 16);
                item.setOnClickListener(v -> {
                    if (onChannelListener != null) onChannelListener.onItemClick(from, channel);
                });
                item.setOnLongClickListener(v -> !fixed && move(channel, from));
                list.addView(item);
            }
        }
    }

    /** Moves a channel from "my channels" to the next group, or from another group to "my channels". */
    private boolean move(ChannelEntity channel, int from) {
        List<List<ChannelEntity>> groups = groups();
        if (groups.size() < 2) return false;
        groups.get(from).remove(channel);
        groups.get(from == 0 ? 1 : 0).add(channel);
        channelChanged = true;
        show();
        if (onChannelListener != null) onChannelListener.onChannelEditFinish(getMyChannel());
        return true;
    }

    /** The first group's channels, as edited. */
    public List<ChannelEntity> getMyChannel() {
        List<ChannelEntity> my = new ArrayList<>();
        List<List<ChannelEntity>> groups = groups();
        if (!groups.isEmpty() && groups.get(0) != null) my.addAll(groups.get(0));
        return my;
    }

    /** Whether a channel was moved since the groups were given. */
    public boolean isChannelChanged() {
        return channelChanged;
    }
}
