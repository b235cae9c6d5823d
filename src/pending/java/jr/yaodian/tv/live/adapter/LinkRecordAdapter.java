package jr.yaodian.tv.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.LinkHistoryEntity;

import core.app.base.util.DateFormatter;

import jr.yaodian.tv.R;

/**
 * Adapter for link history rows. It can also inflate an empty placeholder layout.
 */
public class LinkRecordAdapter extends BGARecyclerViewAdapter<LinkHistoryEntity.ListBean> {

    public LinkRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.link_list_item_layout);
    }

    // 16 is the empty placeholder view type, 17 the data item view type
    @Override
    public int getItemViewType(int position) {
        return getItemCount() <= 0 ? 16 : 17;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, LinkHistoryEntity.ListBean model) {
        if (model == null)
            return;
        LinkHistoryEntity.ListBean.LinkBean link = model.getLink();
        String startTime = link.getAddtime();
        String endTime = link.getEndtime();
        // Both timestamps use "yyyy-MM-dd HH:mm:ss". The start date is shown as "yyyy.MM.dd", and
        // the period is built from both stamps.
        String startDate = DateFormatter.format(DateFormatter.parse(startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
        String timePeriod = DateFormatter.formatPeriod(startTime, endTime, "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.user_name, model.getUser().getNickname());
        // A linktype of 0 shows the one-on-one label. Every other value shows the multi-link
        // label.
        helper.setText(R.id.link_type, link.getLinktype() == 0 ? R.string.one_on_one_link : R.string.multi_link);
        helper.setText(R.id.link_date, startDate);
        helper.setText(R.id.link_start_end_time, timePeriod);
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View type 16 inflates the empty placeholder. Every other type inflates the history row.
        if (viewType == 16) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.link_list_item_layout, parent, false);
        }
        // Both view types build their holder the same way, so placeholder rows get the same
        // listener wiring as data rows.
        BGARecyclerViewHolder viewHolder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        viewHolder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(viewHolder.getViewHolderHelper(), viewType);
        return viewHolder;
    }
}
