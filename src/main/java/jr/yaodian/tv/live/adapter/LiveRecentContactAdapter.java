/*
 * Binds the recent-contact list shown inside the live room to live_recent_item through data
 * binding. Each item receives its message, the application context and the view model that the
 * base adapter supplies.
 */
package jr.yaodian.tv.live.adapter;

import com.zalnelor.im.been.RecentContactBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.LiveRecentItemBinding;
import jr.yaodian.tv.im.adapter.RecentContactBaseAdapter;

public class LiveRecentContactAdapter extends RecentContactBaseAdapter<LiveRecentItemBinding> {

    public LiveRecentContactAdapter(List<RecentContactBeen> recentNewsMessages) {
        super(recentNewsMessages);
    }

    @Override
    public void bindItem(LiveRecentItemBinding holder, int position) {
        holder.setRecentMessage(getItem(position));
        holder.setContext(TitanApplication.getInstance());
        holder.setRecentViewModel(getViewModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_recent_item;
    }
}
