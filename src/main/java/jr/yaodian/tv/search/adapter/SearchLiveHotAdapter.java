/*
 * Shows hot live feeds in a RecyclerView, with a single placeholder row when the last update
 * brought no feeds. updateFeeds keeps its own copy in feeds and hands the list to the base
 * adapter. getItemCount, getItemViewType and getItem all check that copy to choose between the
 * placeholder (type 16) and feed rows (type 17). onCreateViewHolder inflates a layout for each
 * type and sizes the feed picture to itemHeight. fillData binds the author's name, watch count and
 * avatar images.
 */
package jr.yaodian.tv.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.FeedsEntity;

import app.util2.NumberFormatterKt;
import com.calvafen.atlas.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;

public class SearchLiveHotAdapter extends BGARecyclerViewAdapter<FeedsEntity> {

    /**
     * The adapter's own copy of the feeds, which decides row count, view type and item lookup;
     * each update replaces it with a new list.
     */
    public ArrayList<FeedsEntity> feeds = new ArrayList<>();
    /**
     * True only after an update with a null or empty list, which makes the adapter show one
     * placeholder row.
     */
    public boolean showEmpty;
    /**
     * Picture height in pixels. For example, a 1080px screen at density 3 gives (1080 - 2 * 45) /
     * 3 = 330.
     */
    public int itemHeight;

    public SearchLiveHotAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        // width of one of three columns, leaving 15dp on both sides
        itemHeight = (TitanApplication.getInstance().getScreenWidth() - 2 * UIUtils.dip2px(TitanApplication.getAppContext(), 15.0F)) / 3;
    }

    /**
     * A null or empty list is swapped for a new empty list, so setData never receives null. The
     * base adapter gets users itself, not the copy kept in feeds.
     */
    public void updateFeeds(List<FeedsEntity> users) {
        if (users != null && users.size() > 0) {
            showEmpty = false;
        } else {
            users = new ArrayList<FeedsEntity>();
            showEmpty = true;
        }
        feeds.clear();
        feeds = new ArrayList<>();
        feeds.addAll(users);
        setData(users);
    }

    @Override
    public int getItemCount() {
        // For example, five feeds give 5 rows, no feeds with showEmpty give 1, and no feeds
        // without it give 0.
        return feeds != null && feeds.size() > 0 ? feeds.size() : (showEmpty ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 16: empty view, 17: live item
        return feeds != null && feeds.size() > 0 ? 17 : (showEmpty ? 16 : 17);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int viewType, FeedsEntity model) {
        // getItem returns null while the placeholder is showing, so the empty row is left unbound.
        if (model == null) {
            return;
        }

        helper.setText(R.id.titleText, model.getAuthor().getNickname());
        // The watch count is narrowed to int before it is formatted.
        helper.setText(R.id.tv_watches, NumberFormatterKt.formatCount((int) model.getFeed().getWatches()));
        // The author's avatar URL serves as both the cover picture and the small avatar.
        ImageLoader.getInstance().loadCover(model.getAuthor().getAvatar(), helper.getImageView(R.id.iv_context));
        ImageLoader.getInstance().loadAvatar(model.getAuthor().getAvatar(), helper.getImageView(R.id.iv_avatar));
    }

    @Override
    public FeedsEntity getItem(int position) {
        // Returns null for the placeholder row, because it has no feed behind it.
        return feeds != null && feeds.size() > 0 ? super.getItem(position) : null;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder holder;
        if (viewType == 16) {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.view_empty_home, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_live, parent, false);
            holder = new BGARecyclerViewHolder(this, mRecyclerView, view, mOnRVItemClickListener, mOnRVItemLongClickListener);
            // Only the picture view is resized: its height is set to the computed column size and
            // its width to MATCH_PARENT (-1).
            ViewGroup.LayoutParams localLayoutParams = view.findViewById(R.id.bgrvh_iv_picture).getLayoutParams();
            localLayoutParams.height = itemHeight;
            localLayoutParams.width = -1;
            holder.itemView.findViewById(R.id.bgrvh_iv_picture).setLayoutParams(localLayoutParams);
        }
        // Listeners stored on the adapter are attached to each new holder of either type, and
        // setItemChildListener receives the view type.
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    /**
     * True only at position 0, while no feeds are held and showEmpty is set.
     */
    public boolean isShowingEmpty(int position) {
        int dataSize = feeds != null ? feeds.size() : 0;
        return position == 0 && dataSize == 0 && showEmpty;
    }
}
