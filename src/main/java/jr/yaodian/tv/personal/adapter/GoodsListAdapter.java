/*
 * Binds store goods into the shared store item layout through BaseRecycleAdapter and turns taps on
 * the row's action text into OnGoodsClickListener callbacks. Each row shows image, name, price per
 * unit and remark.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.Goods;

import shared.mvvm.base.ui.image.ImageLoader;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemDreamStoreLayoutBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class GoodsListAdapter extends BaseRecycleAdapter<Goods, ItemDreamStoreLayoutBinding> {

    public ItemDreamStoreLayoutBinding lastBinding;
    /**
     * Optional; set through setListener and checked for null before each call.
     */
    public OnGoodsClickListener listener;

    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemDreamStoreLayoutBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dream_store_layout, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(final List<Goods> list, final int position, ItemDreamStoreLayoutBinding binding) {
        Goods goods = list.get(position);
        ImageLoader.getInstance().loadImage(goods.getImage(), binding.imageView);
        binding.textView3.setText(goods.getName());
        // Price and unit are joined as "price / unit"; for example, 10 and box give 10 / box.
        binding.textView5.setText(goods.getPrice() + " / " + goods.getUnit_str());
        binding.textView2.setText(goods.getRemark());
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the tap do nothing. The goods passed on are read from
                // the list at the bind-time position when the tap happens.
                if (listener != null) {
                    listener.onGoodsClick(list.get(position));
                }
            }
        });
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(Goods goods);
    }
}
