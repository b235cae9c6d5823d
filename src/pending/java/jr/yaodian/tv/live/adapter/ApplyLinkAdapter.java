package jr.yaodian.tv.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.UserInfoBeen;

import core.app.base.util.DateFormatter;
import app.common.base.util.MedalRenderer;

import jr.yaodian.tv.R;

/**
 * Adapter for pending link applications. Each row shows the applicant and when they applied, and
 * has a link button.
 */
public class ApplyLinkAdapter extends BGARecyclerViewAdapter<LinkApplyEntity.LinkApplyItem> {

    public ApplyLinkAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.apply_link_item_layout);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Taps on the link button are reported as item-child clicks, separate from taps on the row
        // itself.
        helper.setItemChildClickListener(R.id.link_btn);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, LinkApplyEntity.LinkApplyItem model) {
        // A null row is left unbound, so it keeps whatever a recycled holder last showed.
        if (model == null)
            return;
        UserInfoBeen user = model.getUser();
        ImageLoader.getInstance().loadImage(user.getAvatar(), helper.getImageView(R.id.user_avatar));
        helper.setText(R.id.user_name, user.getNickname());
        ImageView genderIv = helper.getImageView(R.id.gender);
        // TextUtils.equals accepts a null gender. Anything other than "M" shows the female icon.
        genderIv.setImageResource(TextUtils.equals(user.getGender(),"M") ? R.drawable.male : R.drawable.female);
        genderIv.setVisibility(user.isGenderN() ? View.GONE : View.VISIBLE);
        MedalRenderer.showLevel(helper.getTextView(R.id.level), user.getLevel());
        MedalRenderer.showVip(helper.getImageView(R.id.vip), user.getVip());
        // The apply time must be in "yyyy-MM-dd HH:mm:ss" form. It is then reformatted with
        // DateFormatter's default format.
        helper.setText(R.id.link_time, DateFormatter.format(DateFormatter.parse(model.getApply().getAddtime(),"yyyy-MM-dd HH:mm:ss")));
    }
}
