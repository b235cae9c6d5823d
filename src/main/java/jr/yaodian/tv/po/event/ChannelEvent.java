/*
 * Event pairing an integer action code with the channel it applies to.
 */
package jr.yaodian.tv.po.event;

import com.torlavex.tv.data.ChannelEntity;

public class ChannelEvent {
    public ChannelEntity channelEntity;
    public int action;

    public ChannelEvent(int action,ChannelEntity channelEntity) {
        this.action = action;
        this.channelEntity = channelEntity;
    }
}
