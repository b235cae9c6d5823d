/* Stand-in for the channel editor's style adapter (see ChannelView): it holds the channel groups, by title, in order. */
package jr.yaodian.tv.widget.channel;

import com.torlavex.tv.data.ChannelEntity;

import java.util.LinkedHashMap;
import java.util.List;

public class ChannelStyleAdapter {
    private final LinkedHashMap<String, List<ChannelEntity>> channelData;

    public ChannelStyleAdapter(LinkedHashMap<String, List<ChannelEntity>> channelData) {
        this.channelData = channelData;
    }

    public LinkedHashMap<String, List<ChannelEntity>> getChannelData() {
        return channelData;
    }
}
