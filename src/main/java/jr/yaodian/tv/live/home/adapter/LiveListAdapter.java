/*
 * Drives a vertical RecyclerView list of live channels for one home tab, keeping a local feeds
 * list in step with the base adapter's data. replaceData decides through isEmpty whether an empty
 * result shows one placeholder row (view type 16, null model) or nothing, and getItemCount,
 * getItemViewType and getItem all follow that flag and the local list. For real rows fillData
 * turns the feed's untyped extend value into FeedEntityExtends with Gson to decide whether the
 * city block shows, then builds the title from the feed title plus its topics.
 */
package jr.yaodian.tv.live.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.FeedEntityExtends;
import com.torlavex.tv.data.FeedsEntity;
import com.google.gson.Gson;
import com.calvafen.atlas.common.utils.StringUtils;

import app.util2.NumberFormatterKt;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;

/**
 * @description 直播列表数据适配器
 */
public class LiveListAdapter extends BGARecyclerViewAdapter<FeedsEntity> {
    /**
     * Only chooses the placeholder layout; real rows always use the list item layout.
     */
    public String tabKey;
    public ArrayList<FeedsEntity> feeds;
    /**
     * True after a replace that got null or no items; makes getItemCount report one placeholder
     * instead of zero.
     */
    public boolean isEmpty = false;

    public LiveListAdapter(RecyclerView recyclerView, String tabKey) {
        // The layout given to the base adapter here is the same one onCreateViewHolder inflates
        // for real rows.
        super(recyclerView, R.layout.legacy_live_list_item);
        this.tabKey = tabKey;
        feeds = new ArrayList<>();
    }

    /**
     * Appends to both lists in the same order; addFeeds must be non-null.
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
        // Emptying the old list first means a reference held elsewhere also ends up empty before
        // the field points to a new list.
        feeds.clear();
        feeds = new ArrayList<>();
        feeds.addAll(addFeeds);
        setData(addFeeds);
    }


    /**
     * live_hot maps to the wide item, anchor_hot to the large item, and any other key to the plain
     * grid item; used only for the placeholder row.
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

    @Override
    public int getItemCount() {
        // Example: 3 feeds give 3; an empty replace gives 1; a fresh adapter with no replace yet
        // gives 0.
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
        // Returns 16 only for the placeholder state and 17 otherwise, whatever the position.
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

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, FeedsEntity model) {
        // Null arrives only for the placeholder row, which has nothing to bind.
        if (model == null) {
            return;
        }
        FeedEntityExtends feedEntityExtends = null;
        // Extend has no fixed type: a string is parsed as JSON directly, and any other object is
        // turned back into JSON with toJson and parsed again, so both shapes end in
        // FeedEntityExtends.
        if (model.getFeed().getExtend() != null) {
            if (model.getFeed().getExtend() instanceof String) {
                feedEntityExtends = new Gson().fromJson(model.getFeed().getExtend().toString(), FeedEntityExtends.class);
            } else {
                Gson gson = new Gson();
                feedEntityExtends = gson.fromJson(gson.toJson(model.getFeed().getExtend()), FeedEntityExtends.class);
            }
        }

        // The city block hides when there are no extends or their position is "N" and shows
        // otherwise; every branch sets visibility because recycled views keep the last value.
        if (null == feedEntityExtends) {
            holder.getView(R.id.ll_city).setVisibility(View.GONE);
        } else if (StringUtils.equals(feedEntityExtends.getPosition(), "N")) {
            holder.getView(R.id.ll_city).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_city).setVisibility(View.VISIBLE);
        }
        // Runs after the check above so an empty city hides the block even when the extends would
        // show it.
        if (StringUtils.isEmpty(model.getFeed().getCity())) {
            holder.getView(R.id.ll_city).setVisibility(View.GONE);
        }
        // The text is set even when the block is hidden, so a recycled view never keeps another
        // row's city.
        holder.setText(R.id.tv_city, model.getFeed().getCity());
        holder.setText(R.id.anchor, "@" + model.getAuthor().getNickname());
        holder.setText(R.id.watches, NumberFormatterKt.formatCount((int) model.getFeed().getWatches()));
        List<String> topics = model.getFeed().getTopic();
        // Example: title "Night" with topics ["music", "chat"] becomes "Night #music #chat"; null
        // or empty topics leave the title as is.
        StringBuffer stringBuffer = new StringBuffer(model.getFeed().getTitle());
        if (topics != null && topics.size() > 0) {
            for (String oneTopic : topics) {
                stringBuffer.append(" #");
                stringBuffer.append(oneTopic);
            }
        }

        holder.getTextView(R.id.item_live_channel_title).setText(stringBuffer.toString());
        ImageLoader.getInstance().loadCover(model.getFeed().getCover(), holder.getImageView(R.id.live_channel_cover));
    }

    @Override
    public FeedsEntity getItem(int position) {
        // With no feeds, position 0 is the placeholder and gets null instead of a lookup in the
        // base data.
        if (feeds != null && feeds.size() > 0) {
            return super.getItem(position);
        } else {
            return null;
        }
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder holder;
        // The placeholder uses the tab-specific layout; every real row uses the list item layout.
        if (viewType == 16) {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        } else {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.legacy_live_list_item, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        }
        // Holders are created here instead of by the base adapter, so the child listeners are
        // attached by hand.
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

}
