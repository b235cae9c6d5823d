/*
 * A LinearLayout header for a live list that inflates its own layout and shows a banner carousel
 * of BannerEntity items. The view registers itself as the banner's adapter and delegate. Method b
 * loads each item's image, and method a opens a web page, a user page or a live room depending on
 * the item's target. setBannerData decides visibility, auto play and the indicator from the list
 * size.
 */
package jr.yaodian.tv.live.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import shared.mvvm.base.ui.image.ImageLoader;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.torlavex.tv.data.BannerEntity;

import core.app.base.util.UrlUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.activity.LivePlayActivity;
import jr.yaodian.tv.personal.OneWebViewActivity;
import jr.yaodian.tv.personal.OtherActivity;

/**
 * 列表头部
 */

public class LiveListHeader extends LinearLayout implements
        BGABanner.b_2<View, BannerEntity>,
        BGABanner.d_2<View, BannerEntity> {

    public Context context;
    public RelativeLayout emptyLayout;
    public BGABanner banner;

    public LiveListHeader(Context context) {
        super(context);
        this.context = context;
        // Inflation must come before initViews, which looks up views inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.item_live_list_header, this);
        initViews();
    }

    public void setBannerData(List<BannerEntity> data) {
        // Null and empty lists both hide the banner, but they take different paths.
        if(data == null) {
            banner.setVisibility(GONE);
            banner.a(R.layout.jr_item_live_list_banner, null, null);
        } else {
            if(data.size() == 0) {
                banner.setVisibility(GONE);
                banner.g();
                banner.setIndicatorVisibility(false);
            } else {
                banner.setVisibility(VISIBLE);
                //banner的自动播放
                if (data.size() > 1) {
                    banner.setAutoPlayAble(true);
                    banner.f();
                    banner.setIndicatorVisibility(true);
                } else {
                    banner.setAutoPlayAble(false);
                    banner.g();
                    banner.setIndicatorVisibility(false);
                }
                banner.a(R.layout.jr_item_live_list_banner, data, null);
            }
        }
    }

    public final void initViews() {
        emptyLayout = findViewById(R.id.empty_layout);
        banner = findViewById(R.id.banner);
        banner.setAdapter(this);
        // Auto play stays off until setBannerData receives more than one item.
        banner.setAutoPlayAble(false);
        banner.setDelegate(this);
        banner.setTransitionEffect(TransitionEffect.Default);
    }

    /**
     * 点击banner的回调
     * target: 1 网页, 2 用户主页, 3 直播间
     */
    @Override
    public void a(BGABanner banner, View itemView, @Nullable BannerEntity model, int position) {
        // Only items of type 1 act; other types and unknown targets fall through and do nothing.
        if(model == null) return;
        switch (model.getType()) {
            case 1:
                switch (model.getTarget()) {
                    case 1: {
                        // The item value is passed to UrlUtils.buildUrl with "cn" before the web
                        // page opens.
                        String newUrl = UrlUtils.buildUrl(model.getValue(), "cn");
                        Intent intent = OneWebViewActivity.getCollingIntent(this.context, String.valueOf(model.getH5_title()), newUrl, true);
                        this.context.startActivity(intent);
                        break;
                    }
                    case 2:
                        // Targets 2 and 3 start only when the context is an Activity, while target
                        // 1 starts from any context.
                        if(this.context instanceof Activity) {
                            Intent intent = OtherActivity.createIntent(getContext(), model.getValue());
                            this.context.startActivity(intent);
                        }
                        break;
                    case 3:
                        if(this.context instanceof Activity) {
                            Intent intent = LivePlayActivity.createIntentForId(this.context, model.getValue());
                            this.context.startActivity(intent);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void b(BGABanner banner, View itemView, @Nullable BannerEntity model, int position) {
        if(model == null) return;
        // The item view must contain an ImageView with id iv_banner, which comes from the layout
        // passed to the banner.
        ImageLoader.getInstance().loadImage(model.getImage(), (ImageView) itemView.findViewById(R.id.iv_banner));
    }
}
