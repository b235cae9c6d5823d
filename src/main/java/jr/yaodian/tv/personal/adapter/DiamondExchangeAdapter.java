/*
 * Lists diamond exchange offers, each showing a diamond count and a ticket cost, with a button
 * whose enabled state depends on the user's ticket balance when one is known. A tap that is not a
 * fast repeat reports the offer's ticket and diamond values as strings to the OnExchangeListener.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.RechargeDiamondBeen;

import core.app.base.util.ClickUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemDiamondBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class DiamondExchangeAdapter extends BaseRecycleAdapter<RechargeDiamondBeen, ItemDiamondBinding> {

    public ItemDiamondBinding lastBinding;
    public OnExchangeListener exchangeListener;
    /**
     * -1 means no balance has been set; any other value switches bindItem to comparing each
     * offer's ticket cost against it.
     */
    public long userTicket = -1;

    public DiamondExchangeAdapter(Context context) {
        super(context);
    }

    public void setUserTicket(long userTicket) {
        this.userTicket = userTicket;
    }

    @Override
    public ItemDiamondBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_diamond, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(final List<RechargeDiamondBeen> list, final int position, final ItemDiamondBinding binding) {
        final RechargeDiamondBeen item = list.get(position);
        binding.textView.setText(item.getDiamond()+"");
        binding.textView2.setText(item.getTicket() + context.getString(R.string.exchange_label));
        // With a balance of 50, an offer costing 30 is enabled and one costing 80 is disabled;
        // without a balance, is_convert decides, and the offer is enabled when it is non-zero.
        if (userTicket != -1) {
            binding.textView2.setEnabled(item.getTicket() <= userTicket);
        } else {
            binding.textView2.setEnabled(item.getIs_convert() != 0);
        }
        binding.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils drops rapid repeat taps so one exchange isn't sent twice.
                if (exchangeListener != null && !ClickUtils.isFastClick()) {
                    // The ticket cost arrives as the listener's amount parameter, and both values
                    // are turned into strings by concatenation.
                    exchangeListener.onExchange(item.getTicket()+"",item.getDiamond()+"");
                }
            }
        });
    }

    public void setExchangeListener(OnExchangeListener exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    public interface OnExchangeListener {
        void onExchange(String amount,String diamond);
    }
}
