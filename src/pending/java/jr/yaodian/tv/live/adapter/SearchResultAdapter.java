package jr.yaodian.tv.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.UserInfoBeen;

import java.util.ArrayList;

import jr.yaodian.tv.R;

/**
 * Search result adapter that shows one placeholder row when it has no users.
 */
public class SearchResultAdapter extends BGARecyclerViewAdapter<UserInfoBeen> {

    public ArrayList<UserInfoBeen> items;

    public boolean hasData;

    /**
     * It is built with no RecyclerView.
     */
    protected SearchResultAdapter() {
        super(null);
    }

    @Override
    public int getItemCount() {
        // While items is null or empty, the count is 1 if hasData is set, otherwise 0.
        return items != null && items.size() > 0 ? items.size() : hasData ? 1 : 0;
    }

    // 16 is the empty placeholder view type, 17 the data item view type
    @Override
    public int getItemViewType(int position) {
        return items != null && items.size() > 0 ? 17 : hasData ? 16 : 17;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, UserInfoBeen model) {

    }

    @Override
    public UserInfoBeen getItem(int position) {
        // While items is null or empty, every position yields a null model.
        return items != null && items.size() > 0 ? super.getItem(position) : null;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View type 16 inflates the empty placeholder. Every other type inflates the square row
        // layout.
        if (viewType == 16) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.square_item_layout, parent, false);
        }
        BGARecyclerViewHolder viewHolder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        viewHolder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        viewHolder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(viewHolder.getViewHolderHelper(), viewType);
        return viewHolder;
    }
}
