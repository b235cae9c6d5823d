/*
 * Drives a RecyclerView grid of live feeds for one home tab, keeping its own feeds list beside the
 * base adapter's data. replaceData and addData update both lists. getItemCount, getItemViewType
 * and getItem then read the local list, and when a replace leaves it empty they report one
 * placeholder row of view type 16 with a null model. onCreateViewHolder inflates the tab's layout
 * for that placeholder and a cell sized from the screen width for real items, which fillData fills
 * with watch count, nickname, cover and avatar.
 */
package jr.yaodian.tv.live.home.adapter;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.utils.StringUtils;

import app.util2.NumberFormatterKt;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.app.TitanApplication;

public class LiveGridAdapter extends BGARecyclerViewAdapter<FeedsEntity> {
    /**
     * Set only by replaceData: true when the last replace got null or no items, which turns an
     * empty list into one placeholder row instead of none.
     */
    public boolean isEmpty = false;
    public String tabKey;
    /**
     * Mirror of the rows handed to the base adapter; the count, view type and item lookups below
     * test this list rather than the base data.
     */
    public ArrayList<FeedsEntity> feeds;

    public LiveGridAdapter(RecyclerView recyclerView, String tabKey) {
        super(recyclerView);
        this.tabKey = tabKey;
        feeds = new ArrayList<>();
    }

    /**
     * Appends to both lists; addFeeds must be non-null, since ArrayList.addAll throws on null.
     */
    public void addData(List<FeedsEntity> addFeeds) {
        feeds.addAll(addFeeds);
        addMoreData(addFeeds);
    }

    public void replaceData(List<FeedsEntity> addFeeds) {
        if (addFeeds != null && addFeeds.size() > 0) {
            isEmpty = false;
        } else {
            addFeeds = new ArrayList<>();
            isEmpty = true;
        }
        // The old list is emptied before a fresh one replaces it, so a reference taken earlier
        // from getFeeds sees no rows afterwards.
        feeds.clear();
        feeds = new ArrayList<>();
        feeds.addAll(addFeeds);
        // A null or empty input reaches the base adapter as an empty list.
        setData(addFeeds);
    }

    /**
     * Layout for the empty placeholder only: live_hot gets the wide item, anchor_hot the large
     * item, and every other key, online included, the plain grid item.
     */
    public int getItemLayoutId() {
        if (StringUtils.equals(tabKey, "live_hot")) {
            return R.layout.legacy_live_grid_item_wide;
        } else if (StringUtils.equals(tabKey, "anchor_hot")) {
            return R.layout.legacy_live_grid_item_large;
        } else if (StringUtils.equals(tabKey, "live_latest")) {
            return R.layout.legacy_live_grid_item;
        } else if (StringUtils.equals(tabKey, "video_hot")) {
            return R.layout.legacy_live_grid_item;
        } else if (StringUtils.equals(tabKey, "online")) {

        }
        return R.layout.legacy_live_grid_item;
    }

    public ArrayList<FeedsEntity> getFeeds() {
        return feeds;
    }

    @Override
    public int getItemCount() {
        // Example: 5 feeds give 5; no feeds after an empty replace give 1; no feeds before any
        // replace give 0.
        if (feeds != null && feeds.size() > 0) {
            return feeds.size();
        } else {
            if (isEmpty) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 16 marks the placeholder and 17 every real cell; position is ignored because the
        // placeholder exists only when there are no real rows.
        if (feeds != null && feeds.size() > 0) {
            return 17;
        } else {
            if (isEmpty) {
                return 16;
            } else {
                return 17;
            }
        }
    }

    // True when the position holds the single empty-state item
    public boolean isEmptyItem(int position) {
        int count = feeds != null ? feeds.size() : 0;
        // True only in the same state in which getItemCount returns 1 and getItemViewType returns
        // 16.
        return position == 0 && count == 0 && isEmpty;
    }

    @Override
    public FeedsEntity getItem(int position) {
        // With no feeds, position 0 is the placeholder, so null is returned instead of asking the
        // base adapter for a row it doesn't hold.
        if (feeds != null && feeds.size() > 0) {
            return super.getItem(position);
        } else {
            return null;
        }
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder holder;
        if (viewType == 16) {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.legacy_live_grid_cell, parent, false);
            holder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
            // Cover spans the whole column, its height is half the application's reported size
            ViewGroup.LayoutParams layoutParams = itemView.findViewById(R.id.legacy_live_grid_cover_layout).getLayoutParams();
            // For example, a reported width of 1080 makes the cover 540 high; the params are set
            // once per holder here, not on every bind.
            layoutParams.height = TitanApplication.getInstance().getScreenWidth() / 2;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.findViewById(R.id.legacy_live_grid_cover_layout).setLayoutParams(layoutParams);
        }
        // Holders are built here rather than by the base adapter, so the child listeners it would
        // attach are wired by hand.
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, FeedsEntity model) {
        // The placeholder row binds with a null model and keeps its layout untouched.
        if (model == null) {
            return;
        }
        if (tabKey.equals("online")) {
            // The online tab reads watches from the online section as a string; Integer.parseInt
            // throws NumberFormatException if it isn't a plain integer.
            holder.setText(R.id.legacy_live_grid_watches, NumberFormatterKt.formatCount(Integer.parseInt(model.getOnline().getWatches())));
        } else {
            // Other tabs take the feed's own watch count, cast to int for formatCount.
            holder.setText(R.id.legacy_live_grid_watches, NumberFormatterKt.formatCount((int) model.getFeed().getWatches()));
        }
        holder.setText(R.id.titleText, model.getAuthor().getNickname());
        ImageLoader.getInstance().loadCover(model.getFeed().getCover(), holder.getImageView(R.id.legacy_live_cover_image));
        ImageLoader.getInstance().loadAvatar(model.getAuthor().getAvatar(), holder.getImageView(R.id.backgroundImage));
    }
}
