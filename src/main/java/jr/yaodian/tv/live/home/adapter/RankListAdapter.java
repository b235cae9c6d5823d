/*
 * Shows a ranking of users in a RecyclerView, with its own users list kept beside the base
 * adapter's data. replaceData sets isEmpty, which makes an empty ranking show one placeholder row
 * (view type 16, null model) whose tip text depends on isSelfRank. For real rows fillData sets
 * rank, nickname, score and level, then picks gender, vip and level-badge images from the two
 * resource tables by value, and colours the first three rank numbers apart from the rest.
 */
package jr.yaodian.tv.live.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseApplication;

import app.util2.NumberFormatterKt;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;

public class RankListAdapter extends BGARecyclerViewAdapter<UserInfoBeen> {
    /**
     * Indexed by vip minus one, so it covers vip values 1 to 10; vip 3 uses legacy_vip_3.
     */
    public int[] vipIcons = {R.mipmap.legacy_vip_1,
            R.mipmap.legacy_vip_2,
            R.mipmap.legacy_vip_3,
            R.mipmap.legacy_vip_4,
            R.mipmap.legacy_vip_5,
            R.mipmap.legacy_vip_6,
            R.mipmap.legacy_vip_7,
            R.mipmap.legacy_vip_8,
            R.mipmap.legacy_vip_9,
            R.mipmap.legacy_vip_10
    };

    /**
     * Indexed by level divided by ten, minus one, with levels 1 to 9 also using the first entry,
     * so levels 1 to 109 each map to an entry.
     */
    public int[] levelBackgrounds = {
            R.mipmap.legacy_level_bg_1,
            R.mipmap.legacy_level_bg_2,
            R.mipmap.legacy_level_bg_3,
            R.mipmap.legacy_level_bg_4,
            R.mipmap.legacy_level_bg_5,
            R.mipmap.legacy_level_bg_6,
            R.mipmap.legacy_level_bg_7,
            R.mipmap.legacy_level_bg_8,
            R.mipmap.legacy_level_bg_9,
            R.mipmap.legacy_level_bg_10,
    };

    public ArrayList<UserInfoBeen> users;
    public boolean isEmpty = false;
    /**
     * Chooses which empty-ranking message the placeholder shows.
     */
    public boolean isSelfRank = false;

    public RankListAdapter(RecyclerView recyclerView, boolean isSelfRank) {
        super(recyclerView, R.layout.legacy_rank_list_item);
        this.isSelfRank = isSelfRank;
        users = new ArrayList<>();
    }

    public void addData(List<UserInfoBeen> addUsers) {
        users.addAll(addUsers);
        addMoreData(addUsers);
    }

    /**
     * Null or empty input flags the empty state and reaches the base adapter as an empty list.
     */
    public void replaceData(List<UserInfoBeen> addUsers) {
        if (addUsers != null && addUsers.size() > 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
            addUsers = new ArrayList<>();
        }
        // The old list is cleared before being replaced, so anyone still holding it through
        // getUsers sees it empty.
        users.clear();
        users = new ArrayList<>();
        users.addAll(addUsers);
        setData(addUsers);
    }


    /**
     * Returns the live list itself, not a copy, typed as a raw ArrayList.
     */
    public ArrayList getUsers() {
        return users;
    }

    @Override
    public int getItemCount() {
        // Example: 10 users give 10; an empty replace gives 1 placeholder; a new adapter gives 0.
        if (users != null && users.size() > 0) {
            return users.size();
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
        // 16 only in the placeholder state, 17 otherwise, regardless of position.
        if (users != null && users.size() > 0) {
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
    public void fillData(BGAViewHolderHelper holder, int position, UserInfoBeen model) {
        // The only row with a null model is the placeholder from the empty layout, which just gets
        // its tip text.
        if (model == null) {
            if (isSelfRank) {
                holder.setText(R.id.empty_tip, R.string.legacy_rank_list_self_empty);
            } else {
                holder.setText(R.id.empty_tip, R.string.legacy_rank_list_empty);
            }
            return;
        }
        // Positions are zero-based, so position 0 shows rank 1.
        holder.setText(R.id.rank_number, String.valueOf(position + 1));
        holder.setText(R.id.user_nickname, model.getNickname());
        holder.setText(R.id.user_rank_score, NumberFormatterKt.formatCount(model.getScore()));
        holder.setText(R.id.user_level, String.valueOf(model.getLevel()));
        ImageView gender = holder.getImageView(R.id.user_gender);
        // Hidden when the user has the N gender; the icon and name colour below are still set.
        gender.setVisibility(model.isGenderN() ? View.GONE : View.VISIBLE);
        // Only "M" gets the male icon and colour; any other value, N included, gets the female
        // ones.
        if (model.getGender().equals("M")) {
            gender.setImageResource(R.mipmap.legacy_rank_gender_male);
            holder.getTextView(R.id.user_nickname).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_name_male));
        } else {
            gender.setImageResource(R.mipmap.legacy_rank_gender_female);
            holder.getTextView(R.id.user_nickname).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_name_female));
        }
        // Example: vip 4 shows vipIcons[3]; vip 0 or below hides the badge.
        if (model.getVip() > 0) {
            holder.getImageView(R.id.user_vip).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.user_vip).setImageResource(vipIcons[model.getVip() - 1]);
        } else {
            holder.getImageView(R.id.user_vip).setVisibility(View.GONE);
        }
        // Example: level 35 gives 35 / 10 = 3 and background index 2; level 100 gives index 9.
        if (model.getLevel() / 10 != 0) {
            holder.getTextView(R.id.user_level).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.user_level).setBackgroundResource(levelBackgrounds[model.getLevel() / 10 - 1]);
        } else {
            // Levels 1 to 9 share the first background; level 0 hides the badge.
            if (model.getLevel() > 0) {
                holder.getTextView(R.id.user_level).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.user_level).setBackgroundResource(levelBackgrounds[0]);
            } else {
                holder.getTextView(R.id.user_level).setVisibility(View.GONE);
            }
        }

        // Every branch sets a colour because recycled holders would otherwise keep a top-three
        // colour at a lower rank.
        if (position == 0) {
            holder.getTextView(R.id.rank_number).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_rank_first));
        } else if (position == 1) {
            holder.getTextView(R.id.rank_number).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_rank_second));
        } else if (position == 2) {
            holder.getTextView(R.id.rank_number).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_rank_third));
        } else {
            holder.getTextView(R.id.rank_number).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.legacy_rank_other));
        }
        ImageLoader.getInstance().loadAvatar(model.getAvatar(), holder.getImageView(R.id.user_avatar));
    }

    @Override
    public UserInfoBeen getItem(int position) {
        // With no users, position 0 is the placeholder, so null is returned instead of reading the
        // base data.
        if (users != null && users.size() > 0) {
            return super.getItem(position);
        } else {
            return null;
        }
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder holder;
        // The placeholder gets its own empty layout with the empty_tip text view used by fillData.
        if (viewType == 16) {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.legacy_rank_list_empty, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        } else {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.legacy_rank_list_item, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        }
        // Holders are built here rather than by the base adapter, so the child listeners are wired
        // manually.
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }
}
