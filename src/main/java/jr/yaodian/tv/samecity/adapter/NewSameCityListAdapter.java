/*
 * Grid adapter for same-city feed cards. Rows come from the public feeds list, not from the base
 * adapter's constructor data. When feeds is null or empty and hasEmptyView is set, the adapter
 * shows a single full-size empty row instead. View type 16 builds that empty layout, and view type
 * 17 builds a feed card sized to itemWidth by itemHeight. fillData fills a card's title, live
 * badge and cover images.
 */
package jr.yaodian.tv.samecity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.ArrayList;

import jr.yaodian.tv.R;

/**
 * itemWidth and itemHeight must be set before the first view holder is created, because card sizes
 * are applied only at creation time.
 */
public class NewSameCityListAdapter extends BGARecyclerViewAdapter<FeedsEntity> {

    //item 宽度
    public int itemWidth;
    //item 高度
    public int itemHeight;

    /**
     * The source of truth for the row count and view type; replace or fill it, then notify the
     * adapter.
     */
    public ArrayList<FeedsEntity> feeds;

    /**
     * Only consulted when feeds is null or empty.
     */
    public boolean hasEmptyView;

    /**
     * With 10 feeds this returns 10. With none it returns 1 if hasEmptyView is true, otherwise 0.
     */
    @Override
    public int getItemCount() {
        return feeds != null && feeds.size() > 0 ? feeds.size() : hasEmptyView ? 1 : 0;

    }

    /**
     * Any non-empty feeds list gives 17 for every row. Only an empty or null list with
     * hasEmptyView set gives 16.
     */
    @Override
    public int getItemViewType(int position) {
        // 16: empty view, 17: feed item
        return (feeds != null && feeds.size() > 0 ? 17 : hasEmptyView ? 16 : 17);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FeedsEntity model) {
        // The empty-view row has no model, because getItem returns null whenever feeds is empty.
        if (model == null) {
            return;
        }
        String title = model.getFeed().getTitle();
        String topic  = model.getFeed().getSubtitle();
        // The topic is appended with a " #" prefix only when present, so title "Foo" with topic
        // "Bar" shows "Foo #Bar", and with no topic it shows "Foo".
        String titleAndKeywords  = title + (!TextUtils.isEmpty(topic) ? " #" + topic : "");
        if (StringUtils.isEmpty(titleAndKeywords)){
            helper.getView(R.id.legacy_same_city_title).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.legacy_same_city_title).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.legacy_same_city_title).setText(titleAndKeywords);
        }
        // The badge's visibility is set both ways because recycled holders keep their previous
        // state.
        if (model.getAuthor().isLive()) {
            helper.getView(R.id.legacy_same_city_live_badge).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.legacy_same_city_live_badge).setVisibility(View.GONE);
        }
        // The same cover URL feeds both the foreground image and the background image view.
        ImageLoader.getInstance().loadImage(model.getFeed().getCover(),helper.getImageView(R.id.legacy_same_city_cover));
        ImageLoader.getInstance().loadBackgroundImage(model.getFeed().getCover(),helper.getImageView(R.id.legacy_same_city_cover_background));
    }

    @Override
    public FeedsEntity getItem(int position) {
        // Returns null while feeds is empty, so callers and fillData can tell the empty-view row
        // apart from a real item.
        return feeds != null && feeds.size() > 0 ? super.getItem(position) : null;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both branches wire the same click, long-click, checked-change and touch listeners below,
        // so the empty view stays clickable too.
        BGARecyclerViewHolder holder = null;
        if (viewType == 16) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.legacy_same_city_empty, parent, false);

            holder = new BGARecyclerViewHolder(this, mRecyclerView, view, mOnRVItemClickListener, mOnRVItemLongClickListener);

            // the empty view fills the whole list
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, which makes the empty view fill the list
            // in both directions.
            lp.width = -1;
            lp.height = -1;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.legacy_same_city_item, parent, false);

            holder = new BGARecyclerViewHolder(this, mRecyclerView, view, mOnRVItemClickListener, mOnRVItemLongClickListener);

            ConstraintLayout containerLayout = view.findViewById(R.id.legacy_same_city_container);
            // The cast requires the container's parent in legacy_same_city_item to be a
            // RelativeLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
            itemParams.width = itemWidth;
            itemParams.height = itemHeight;
            containerLayout.setLayoutParams(itemParams);
        }
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    /**
     * Passes null to the base class; rows are served from feeds instead.
     */
    protected NewSameCityListAdapter() {
        super(null);
    }
}
