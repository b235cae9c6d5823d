/*
 * Renders purchased goods into the shared store item layout through BaseRecycleAdapter's
 * createBinding/bindItem pair. Each row shows image, name, price per unit, remark and an expiry
 * date, then picks a state label: expired, used, or still usable. Tapping the label calls the
 * registered OnBuyListener with the row's goods, unless the row was expired when it was bound.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.BoughtGoodsEntity;

import shared.mvvm.base.ui.image.ImageLoader;

import core.app.base.manager.AppConfig;
import core.app.base.util.DateFormatter;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemDreamStoreLayoutBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class BoughtGoodsAdapter extends BaseRecycleAdapter<BoughtGoodsEntity.BoughtGoods, ItemDreamStoreLayoutBinding> {

    public ItemDreamStoreLayoutBinding lastBinding;
    public OnBuyListener buyListener;
    /**
     * Set during every bindItem call from the row being bound, so after binding it reflects only
     * the last row; each click listener reads its own copy instead.
     */
    public boolean clickBlocked;

    public BoughtGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemDreamStoreLayoutBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dream_store_layout, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(List<BoughtGoodsEntity.BoughtGoods> list, int position, ItemDreamStoreLayoutBinding binding) {
        BoughtGoodsEntity.BoughtGoods goods = list.get(position);
        ImageLoader.getInstance().loadImage(goods.getImage(), binding.imageView);
        binding.textView3.setText(goods.getName());
        binding.textView5.setText(goods.getPrice() + " / " + goods.getUnit_str());
        binding.textView2.setText(goods.getRemark());
        binding.textView4.setVisibility(View.VISIBLE);
        // The expiry value is parsed with the two-digit-year pattern yy-MM-dd and printed back as
        // yyyy-MM-dd before being inserted into expire_date.
        binding.textView4.setText(context.getString(R.string.expire_date, DateFormatter.format(DateFormatter.parse(goods.getExpiretime(), "yy-MM-dd"), "yyyy-MM-dd")));
        // Expiry is checked first and wins over the used state. Time comes from AppConfig, not
        // from the goods.
        if (goods.isExpire(AppConfig.getInstance().getCurrentTime())) {
            // 失效
            binding.textView.setText(context.getString(R.string.expired));
            clickBlocked = true;
        } else {
            if (goods.isUsed()) {
                clickBlocked = false;
                binding.textView.setText(context.getString(R.string.bought_state));

            } else {
                // 有效
                clickBlocked = false;
                binding.textView.setText(context.getString(R.string.buy_state));
            }
        }
        // Copied into a final local so each row's listener keeps the state its row had at bind
        // time, not whatever a later bind leaves in clickBlocked.
        final boolean blocked = clickBlocked;
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used goods still pass this check; only expired rows or a missing listener stop
                // the callback.
                if (buyListener != null && !blocked) {
                    buyListener.onBuy(list.get(position));
                }
            }
        });
    }

    public void setBuyListener(OnBuyListener buyListener) {
        this.buyListener = buyListener;
    }

    public interface OnBuyListener {
        void onBuy(BoughtGoodsEntity.BoughtGoods goods);
    }
}
