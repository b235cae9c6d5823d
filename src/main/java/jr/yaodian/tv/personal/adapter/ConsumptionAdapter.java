/*
 * Binds consumption records into rows through BaseRecycleAdapter: each row shows an icon, the
 * goods name, the date and a signed amount.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.ConsumptionBean;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ConsumptionItemBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class ConsumptionAdapter extends BaseRecycleAdapter<ConsumptionBean, ConsumptionItemBinding> {

    /**
     * Last inflated binding; each createBinding call overwrites it.
     */
    public ConsumptionItemBinding lastBinding;

    public ConsumptionAdapter(Context context) {
        super(context);
    }

    @Override
    public ConsumptionItemBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consumption_item, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(List<ConsumptionBean> list, int position, ConsumptionItemBinding binding) {
        ConsumptionBean consumptionBean = list.get(position);
        ImageLoader.getInstance().loadImage(consumptionBean.getIcon(), binding.iconImage);
        binding.valueText.setText(consumptionBean.getGoods_name());
        binding.timeText.setText(consumptionBean.getDate());
        // direct equal to 1 gives a minus sign and every other value a plus, so an amount of 20
        // shows as -20 or +20. The signed amount is written into nameText, while the goods name
        // goes into valueText.
        if (consumptionBean.getDirect() == 1) {
            binding.nameText.setText("-" + consumptionBean.getAmount());
        } else {
            binding.nameText.setText("+" + consumptionBean.getAmount());
        }
    }
}
