/*
 * Binds each recent-contact row of the recent_item layout: the row's binding receives the item at
 * that position, the base adapter's click listener and view model, and the application context.
 */
package jr.yaodian.tv.im.adapter;

import com.zalnelor.im.been.RecentContactBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.RecentItemBinding;

public class RecentContactAdapter extends RecentContactBaseAdapter<RecentItemBinding> {

    public RecentContactAdapter(List<RecentContactBeen> data) {
        super(data);

    }

    @Override
    public void bindItem(RecentItemBinding holder, int position) {
        holder.setRecentMessage(getItem(position));
        holder.nameText.setOnClickListener(getClickListener());
        // The name view carries its row position as a tag, next to the listener shared by every
        // row.
        holder.nameText.setTag(position);
        holder.setContext(TitanApplication.getInstance());
        holder.setRecentViewModel(getViewModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.recent_item;
    }

}
