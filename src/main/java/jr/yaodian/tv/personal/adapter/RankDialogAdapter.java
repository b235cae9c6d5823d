/*
 * Fills ranking dialog rows through BaseRecycleAdapter with an avatar, rank, nickname and score,
 * and hides the rank image, name text and badge on every row.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import shared.mvvm.base.ui.image.ImageLoader;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.RankDialogItemBinding;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class RankDialogAdapter extends BaseRecycleAdapter<PORankList.ListBean, RankDialogItemBinding> {

    public RankDialogItemBinding lastBinding;

    public RankDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public RankDialogItemBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rank_dialog_item, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(List<PORankList.ListBean> list, int position, RankDialogItemBinding binding) {
        PORankList.ListBean listBean = list.get(position);
        ImageLoader.getInstance().loadAvatar(listBean.getAvatar(), binding.avatarImage);
        // Field names do not match contents: the rank goes into scoreText, the nickname into
        // levelText and the score into timeText.
        binding.scoreText.setText(listBean.getRank());
        binding.levelText.setText(listBean.getNickname());
        binding.timeText.setText(listBean.getScore());
        // Hidden on every bind, since this adapter never fills these three views.
        binding.rankImage.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.badgeImage.setVisibility(View.GONE);
    }
}
