package jr.yaodian.tv.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.MatchItemEntity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;

/**
 * PK square adapter that shows one placeholder row when there are no matches.
 */
public class PKSquareAdapter extends BGARecyclerViewAdapter<MatchItemEntity> {

    public ArrayList<MatchItemEntity> items = new ArrayList<>();

    public boolean hasData;

    public PKSquareAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * A null or empty list is replaced by an empty one and sets hasData. Any non-empty list clears
     * hasData.
     */
    public void setRecords(List<MatchItemEntity> items) {
        if (items == null || items.size() <= 0) {
            hasData = true;
            items = new ArrayList<>();
        } else {
            hasData = false;
        }
        this.items.clear();
        this.items = new ArrayList<>();
        this.items.addAll(items);
        // The base adapter gets the same contents as items, so positions from getItem line up with
        // items.
        setData(items);
    }

    @Override
    public int getItemCount() {
        // With 5 matches this returns 5. With none it returns 1 if hasData is set, otherwise 0.
        return items != null && items.size() > 0 ? items.size() : hasData ? 1 : 0;
    }

    // 16 is the empty placeholder view type, 17 the data item view type
    @Override
    public int getItemViewType(int position) {
        return items != null && items.size() > 0 ? 17 : hasData ? 16 : 17;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, MatchItemEntity model) {
        if (model == null)
            return;
        ImageLoader.getInstance().loadImage(model.getAvatar(), helper.getImageView(R.id.user_avatar));
        helper.setText(R.id.user_name, model.getNickname());
    }

    @Override
    public MatchItemEntity getItem(int position) {
        // While the list is empty the placeholder row binds a null model, which is skipped.
        return items != null && items.size() > 0 ? super.getItem(position) : null;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // View type 16 inflates the empty placeholder. Every other type inflates the square row.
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
