/*
 * Lists users found for a search keyword, colouring the part of each nickname that matches the
 * keyword as a prefix and showing a gender icon. updateUsers copies results into users, and that
 * list drives row count, view type (16 placeholder, 17 user) and item lookup. The placeholder row
 * appears only when a non-empty keyword returned no users. keyword should therefore be set through
 * setKeyword before updateUsers, because it decides both the placeholder and the highlighting.
 */
package jr.yaodian.tv.search.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;

public class SearchResultAdapter extends BGARecyclerViewAdapter<UserInfoBeen> {

    public ArrayList<UserInfoBeen> users = new ArrayList<>();
    /**
     * Set by updateUsers and only true when the latest result was empty while keyword was
     * non-empty.
     */
    public boolean showEmpty;
    /**
     * Read both when choosing the placeholder and when highlighting nicknames in fillData.
     */
    public String keyword;

    public SearchResultAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * With null or empty input, the keyword decides the outcome. An empty keyword gives 0 rows, so
     * nothing is shown before a search. A keyword such as "ab" gives 1 placeholder row.
     */
    public void updateUsers(List<UserInfoBeen> users) {
        this.users.clear();
        this.users = new ArrayList<>();
        if (users != null && users.size() > 0) {
            showEmpty = false;
        } else {
            users = new ArrayList<UserInfoBeen>();
            if (StringUtils.isEmpty(keyword)) {
                showEmpty = false;
            } else {
                showEmpty = true;
            }
        }
        this.users.addAll(users);
        // The base adapter gets the same list that drives getItemCount, so both stay in step.
        setData(this.users);
    }

    @Override
    public int getItemCount() {
        // For example, three users give 3 rows, none with showEmpty give 1, and none without it
        // give 0.
        return users != null && users.size() > 0 ? users.size() : (showEmpty ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 16: empty view, 17: user item
        return users != null && users.size() > 0 ? 17 : (showEmpty ? 16 : 17);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public UserInfoBeen getItem(int position) {
        // Returns null while the placeholder is shown, because that row has no user.
        return users != null && users.size() > 0 ? super.getItem(position) : null;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BGARecyclerViewHolder holder;
        if (viewType == 16) {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.view_empty_message, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        } else {
            holder = new BGARecyclerViewHolder(this, mRecyclerView, LayoutInflater.from(mContext).inflate(R.layout.view_live_member, parent, false), mOnRVItemClickListener, mOnRVItemLongClickListener);
        }
        holder.getViewHolderHelper().setOnItemChildClickListener(mOnItemChildClickListener);
        holder.getViewHolderHelper().setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        holder.getViewHolderHelper().setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        holder.getViewHolderHelper().setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int viewType, UserInfoBeen model) {
        // A null model comes from getItem for the placeholder row, which has nothing to bind.
        if (model == null) {
            return;
        }
        ImageLoader.getInstance().loadAvatar(model.getAvatar(), helper.getImageView(R.id.member_avatar));

        // highlightKeyword calls length() on both strings, so an empty or null keyword or nickname
        // is shown as plain text instead.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(model.getNickname())) {
            helper.setText(R.id.tv_name, model.getNickname());
        } else {
            // The first colour is applied outside the match and the second to the matched prefix.
            helper.setText(R.id.tv_name, highlightKeyword(keyword, model.getNickname(), Color.parseColor("#CCCCCC"), Color.parseColor("#FACE15")));
        }
        // Only the exact value "M" shows the male icon; any other value, including null or empty,
        // shows the female icon.
        if (StringUtils.isNotEmpty(model.getGender()) && model.getGender().equals("M")) {
            helper.getImageView(R.id.iv_sex).setImageResource(R.drawable.v_im_sex_male);
        } else {
            helper.getImageView(R.id.iv_sex).setImageResource(R.drawable.v_im_sex_female);
        }
    }

    /**
     * Only a case-sensitive match at the start of the nickname is highlighted. With keyword "ab"
     * and nickname "abc", chars 0-2 get the highlight colour and char 2-3 the normal colour. With
     * keyword "bc" the match is not at the start, so the highlight span is empty and the whole
     * name is normal.
     */
    public final SpannableStringBuilder highlightKeyword(String keyword, String nickname, int normalColor, int highLightColor) {
        // 使用SpannableStringBuilder来完成这个功能
        SpannableStringBuilder highlightStr = new SpannableStringBuilder(nickname);
        // 普通状态下的样式，也就是关键字以外的部分的样式
        ForegroundColorSpan normalStyle = new ForegroundColorSpan(normalColor);
        // 高亮状态的样式，也就是关键字部分的样式
        ForegroundColorSpan highLightStyle = new ForegroundColorSpan(highLightColor);

        // End of the highlighted prefix, and start of the normally coloured rest.
        int stateIndex;

        // The length check comes first so that substring cannot run past the end of a nickname
        // shorter than the keyword.
        if (keyword.length() <= nickname.length() && keyword.equals(nickname.substring(0, keyword.length()))) {
            stateIndex = keyword.length();
        } else {
            stateIndex = 0;
        }

        // 首先设置关键字部分的高亮样式，范围是从关键字开始的位置到关键字的结尾
        highlightStr.setSpan(highLightStyle, 0, stateIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 然后设置高亮以外部分的普通样式
        highlightStr.setSpan(normalStyle, stateIndex, nickname.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return highlightStr;
    }
}
