/* Stand-in for the channel editor's listener (see ChannelView), with the callbacks the legacy channel screen implements. */
package jr.yaodian.tv.widget.channel;

import com.torlavex.tv.data.ChannelEntity;

import java.util.List;

public interface OnChannelListener {
    void onItemEditStateChanged(int imgState, ChannelEntity channel);

    void onItemClick(int imgState, ChannelEntity channel);

    void onChannelEditFinish(List<ChannelEntity> myChannel);

    void onChannelEditStart();
}
