/*
 * Shows a head-to-head score panel: two avatar rows ranking each side's contributors, a score text
 * and a pair of weighted bars. init seeds both rows with placeholder avatars and equal bars, and
 * later calls to setRanking, setBars, setScore and setOtherUser replace that content. Taps on the
 * own avatar and on either ranking row go to the listeners, and each is dropped when ClickUtils
 * reports a fast repeat click.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalnelor.im.been.POPKScore;

import shared.mvvm.base.ui.image.ImageLoader;

import core.app.base.util.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.PkRankingItemBinding;
import jr.yaodian.tv.databinding.ViewPkBinding;

public class PKView extends RelativeLayout {
    public Context context;
    public ViewPkBinding binding;

    /**
     * Set by setOtherUser; while it is empty or null, a tap on the own avatar does nothing.
     */
    public String url;

    public interface PkListener {
        void onPkClick(String url);
    }

    public interface RankListener {
        /**
         * @param type 1:我方  2：对方
         */
        void onRankClick(int type);
    }


    public PKView(Context context) {
        super(context);
        init(context);
    }

    public PkListener pkListener;

    public RankListener rankListener;

    public void setPkRanKLisenter(RankListener rankListener) {
        this.rankListener = rankListener;
    }

    public void setPkViewLisenter(PkListener pkListener) {
        this.pkListener = pkListener;
    }

    public PKView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pk, this, true);

        // The same empty list serves both sides, so setRanking draws one placeholder in each row.
        POPKScore rank = new POPKScore();
        ArrayList<POPKScore.TheirsBean> theirsBeans = new ArrayList<>();
        rank.setOur(theirsBeans);
        rank.setTheirs(theirsBeans);
        setRanking(rank);
        setBars(0,0);
        /**
         * 点击pk
         */
        binding.meAvatarIcon.setOnClickListener(v -> {
            // The fast-click check guards the whole following if, so the listener gets the url
            // only for a non-repeated tap with a listener set and a non-empty url.
            if (!ClickUtils.isFastClick())
            if (pkListener != null && !TextUtils.isEmpty(url)) {
                pkListener.onPkClick(url);
            }
        });

        /**
         * 点击名次
         */
        binding.centerLayout.setOnClickListener(view -> {
            // Taps on the own ranking row report type 1 and taps on the opposing row report type
            // 2.
            if (!ClickUtils.isFastClick())
            {
                if (rankListener != null) {
                    rankListener.onRankClick(1);
                }
            }
        });
        binding.otherLayout.setOnClickListener(view -> {
            if (!ClickUtils.isFastClick())
            {
                if (rankListener != null) {
                    rankListener.onRankClick(2);
                }
            }
        });
    }


    public void setOtherUser(String head_icon, String nickname, String url) {

        ImageLoader.getInstance().loadImage(head_icon, binding.otherAvatarView);
        binding.otherNameText.setText(nickname);
        this.url = url;
    }

    public void setScore(String scroe) {
        binding.scoreText.setText(scroe);
    }

    public void setMeAvatarHidden(boolean hidden) {
        binding.meAvatarIcon.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * 设置排名
     */
    public void setRanking(POPKScore rank) {
        // Both rows are cleared first so repeated calls replace the avatars rather than appending
        // to them.
        binding.centerLayout.removeAllViews();
        binding.otherLayout.removeAllViews();

        if (rank.getOur().size() <= 0) {
            addAvatar(R.drawable.ic_placeholder_avatar_my, binding.centerLayout);
        } else {
            // The own list is reversed in place, so the caller's list is reordered by this call.
            Collections.reverse(rank.getOur());
        }
        if (rank.getTheirs().size() <= 0) {
            addAvatar(R.drawable.ic_placeholder_avatar_other, binding.otherLayout);
        }

        // Own entries are laid out from last to first, but the label size - i gives each one its
        // original rank: with three entries the labels read 3, 2, 1. The opposing row keeps list
        // order and counts up from 1.
        for (int i = 0; i < rank.getOur().size(); i++) {
            PkRankingItemBinding item = getItem();
            ImageLoader.getInstance().loadImage(rank.getOur().get(i).getAvatar(), item.avatarImage);
            item.rankImage.setImageResource(R.drawable.ic_pk_me);
            item.scoreText.setText(String.valueOf(rank.getOur().size() - i));
            binding.centerLayout.addView(item.getRoot());
        }
        for (int i = 0; i < rank.getTheirs().size(); i++) {
            PkRankingItemBinding item = getItem();
            ImageLoader.getInstance().loadImage(rank.getTheirs().get(i).getAvatar(), item.avatarImage);
            item.rankImage.setImageResource(R.drawable.ic_pk_other);
            item.scoreText.setText(String.valueOf(i + 1));
            binding.otherLayout.addView(item.getRoot());
        }


    }

    /**
     * Inflates a detached ranking item with no parent; each caller adds it to a row itself.
     */
    private PkRankingItemBinding getItem() {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_ranking_item, null, false);
    }

    /**
     * Placeholder items hide the rank badge and number so only the avatar shows.
     */
    public final void addAvatar(int drawables, LinearLayout layout) {
        PkRankingItemBinding item = getItem();
        ImageLoader.getInstance().loadResource(drawables, item.avatarImage);
        item.scoreText.setVisibility(GONE);
        item.rankImage.setVisibility(GONE);
        layout.addView(item.getRoot());
    }

    /**
     * The raw values are bound to the texts first; the adjustments below only shape the layout
     * weights.
     */
    public void setBars(long my, long other) {
        binding.setMeBar(my + "");
        binding.setOtherBar(other + "");

        // Both zero gives equal weights; one side at zero gives it 1 against 20 for the other.
        if (my ==0 && other ==0)
        {
            my = 1;
            other =1;
        }
        else
        if (my == 0) {
            my = 1;
            other = 20;
        } else
        if (other == 0) {
            other = 1;
            my = 20;
        } else
        if (my > other) {
            // Integer division: my 50 and other 2 give 25, above 20, so the values become 20 and
            // 1; my 30 and other 2 give 15 and keep the raw values. One side therefore never
            // outweighs the other by much more than 20 to 1.
            long multiple = my / other;
            if (multiple > 20) {
                my = 20;
                other = 1;
            }
        } else {
            long multiple = other / my;
            if (multiple > 20) {
                my = 1;
                other =20;
            }
        }
        // The own title takes the other side's value as its weight and the opposing title takes
        // the own value, e.g. my 20 and other 1 give weights 1 and 20.
        LinearLayout.LayoutParams ls = (LinearLayout.LayoutParams) binding.meTitleText.getLayoutParams();
        ls.weight = other;
        binding.meTitleText.setLayoutParams(ls);
        LinearLayout.LayoutParams os = (LinearLayout.LayoutParams) binding.otherTitleText.getLayoutParams();
        os.weight = my;
        binding.otherTitleText.setLayoutParams(os);
    }

}
