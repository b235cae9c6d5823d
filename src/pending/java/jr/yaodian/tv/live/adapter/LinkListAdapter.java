package jr.yaodian.tv.live.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.torlavex.tv.data.LinkMicAnchorEntity;

import app.common.base.util.MedalRenderer;

import jr.yaodian.tv.R;

/**
 * Adapter for anchors who can be invited to link. The button text follows each anchor's link
 * status.
 */
public class LinkListAdapter extends BGARecyclerViewAdapter<LinkMicAnchorEntity> {

    public LinkListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_link_anchor_layout);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Taps on the link button are reported as item-child clicks, separate from taps on the row
        // itself.
        helper.setItemChildClickListener(R.id.link_btn);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, LinkMicAnchorEntity model) {
        if (model == null)
            return;
        ImageLoader.getInstance().loadImage(model.getAvatar(), helper.getImageView(R.id.user_avatar));
        helper.setText(R.id.user_name, model.getNickname());
        ImageView genderIv = helper.getImageView(R.id.gender);
        // Gender must not be null here. Anything other than "M" shows the female icon.
        genderIv.setImageResource(model.getGender().equals("M") ? R.drawable.male : R.drawable.female);
        genderIv.setVisibility(model.isGenderN() ? View.GONE : View.VISIBLE);
        MedalRenderer.showLevel(helper.getTextView(R.id.level), model.getLevel());
        MedalRenderer.showVip(helper.getImageView(R.id.vip), model.getVip());
        int lab = -1;
        // Status 0 means invite, 1 means linking, 2 means waiting for confirmation.
        switch (model.getStatus()) {
            case 0:
                lab = R.string.invite_link;
                break;
            case 1:
                lab = R.string.linking;
                break;
            case 2:
                lab = R.string.waiting_confirm;
                break;
        }
        // For any other status the button keeps its current text, which on a recycled row is the
        // previous item's label.
        if (lab != -1){
            ((Button) helper.getView(R.id.link_btn)).setText(lab);
        }
    }
}
