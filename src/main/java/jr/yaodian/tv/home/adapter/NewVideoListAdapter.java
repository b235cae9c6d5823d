/*
 * Drives a two-column video grid through BGARecyclerViewAdapter, keeping its own feeds list next
 * to the base adapter's data. When resetData gets no items, a single full-size empty-state row is
 * shown instead. Otherwise each row is a video card sized from the screen width. fillData fills
 * each card with the title and subtitle, the praise count and state, the live label, the cover and
 * the author's avatar.
 */
package jr.yaodian.tv.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;

public class NewVideoListAdapter extends BGARecyclerViewAdapter<FeedsEntity> {
    /**
     * The row count, the view type and getItem all depend on this list, so appendData and
     * resetData update it together with the base adapter's data.
     */
    public ArrayList<FeedsEntity> feeds = new ArrayList<>();
    /**
     * Only resetData sets this flag; it decides whether an empty feeds list shows one empty-state
     * row or none.
     */
    public boolean emptyStateShown;
    public int itemWidth;
    public int itemHeight;
    
    public NewVideoListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        TitanApplication application = TitanApplication.getInstance();
        // The card width is half of the screen after three 4dp gaps. For example, a 1080px screen
        // where 4dp is 12px gives (1080 - 36) / 2 = 522. Integer division then gives a height of
        // 522 * 25 / 14 = 932.
        itemWidth = (application.getScreenWidth() - UIUtils.dip2px(application,4.0F) * 3) / 2;
        itemHeight = itemWidth * 25 / 14;
    }
    
    public void appendData(List<FeedsEntity> list){
        feeds.addAll(list);
        // feeds is filled before the base adapter is notified, so the count is already right when
        // rows are inserted.
        addMoreData(list);
    }
    
    public void resetData(List<FeedsEntity> list){
        // A null or empty input becomes an empty list and turns on the empty state; any items turn
        // it off.
        if (list == null || list.size() <= 0){
            list = new ArrayList<>();
            emptyStateShown = true;
        }else {
            emptyStateShown = false;
        }
        feeds.clear();
        feeds = new ArrayList<>();
        feeds.addAll(list);
        this.setData(list);
    }
    
    public ArrayList<FeedsEntity> getFeeds(){
        return feeds;
    }
    
    @Override
    public int getItemCount() {
        // With items, the count is their number. With none, it is 1 if the empty state is on (the
        // placeholder row) and 0 if it is off.
        return feeds != null && feeds.size() > 0 ?  feeds.size() : emptyStateShown ? 1 : 0 ;
    }
    
    @Override
    public int getItemViewType(int position) {
        // 0x0f + 1 (16) selects the empty-state layout and 0x0f + 2 (17) the video card; with
        // items present, every row is a card.
        return feeds != null && feeds.size() > 0 ? 0x0f + 2 : emptyStateShown ? 0x0f + 1 : 0x0f + 2;
    }
    
    @Override
    public FeedsEntity getItem(int position) {
        // For the empty-state row, position 0 is past the end of feeds, so null is returned and
        // fillData returns early.
        return feeds != null && feeds.size() > position ? super.getItem(position) : null;
    }
    
    @Override
    public void fillData(BGAViewHolderHelper helper, int viewType, FeedsEntity feed) {
        if (feed == null) return;
        
        String title = feed.getFeed().getTitle();
        String subTitle = feed.getFeed().getSubtitle();
        // Title "A" with subtitle "B" gives "A #B"; an empty subtitle leaves just "A".
        String annotation = title + (TextUtils.isEmpty(subTitle) ? "" : " #" + subTitle);
        if (StringUtils.isEmpty(annotation)) {
            helper.getView(R.id.anno_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.anno_tv).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.anno_tv).setText(annotation);
        }
        helper.getTextView(R.id.praise_num_iv).setText(String.valueOf(feed.getFeed().getPraises()));
        if (feed.getAuthor().isLive()) {
            helper.getView(R.id.living_label_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.living_label_tv).setVisibility(View.GONE);
        }
        
        // Any non-zero praise status shows the selected icon.
        if (feed.getFeed().getPraise_status() != 0) {
            helper.getImageView(R.id.praise_status_iv).setImageResource(R.drawable.ic_praise_select);
        } else {
            helper.getImageView(R.id.praise_status_iv).setImageResource(R.drawable.ic_praise_nor);
        }
        ImageLoader.getInstance().loadImage(feed.getFeed().getCover(),helper.getImageView(R.id.cover_iv));
        ImageLoader.getInstance().loadAvatar(feed.getAuthor().getAvatar(),helper.getImageView(R.id.creator_avatar_iv));
    }
    
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder bgaViewHolder;
        if (viewType == 0x0f + 1){
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.no_data_layout, parent, false);
            // The placeholder's layout params are changed after inflation to fill the parent, so
            // the empty message covers the whole list area.
            bgaViewHolder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pager_recommend_video, parent, false);
            bgaViewHolder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
            ConstraintLayout layout = itemView.findViewById(R.id.mask_view);
            // This cast requires mask_view's parent in item_pager_recommend_video to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            layout.setLayoutParams(params);
        }
        // Overriding onCreateViewHolder replaces the base adapter's version, so the child click,
        // long-click, check and touch listeners are wired here for both view types.
        bgaViewHolder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        bgaViewHolder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        bgaViewHolder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        bgaViewHolder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(bgaViewHolder.getViewHolderHelper(), viewType);
        return bgaViewHolder;
    }
}
