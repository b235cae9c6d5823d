/*
 * Renders deposit records as rows. The title puts the amount into a string resource, the second
 * line joins the add time and source with a space, and a status label is picked from a one-letter
 * status code. Each of the four known codes gets its own text and colour, and any other code is
 * shown as its raw text.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.DepositListBean;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.DepositItemBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class TopUpRecordAdapter extends BaseRecycleAdapter<DepositListBean, DepositItemBinding> {

    /**
     * Holds only the binding from the most recent createBinding call.
     */
    public DepositItemBinding itemBinding;

    public TopUpRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public DepositItemBinding createBinding(ViewGroup parent) {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.deposit_item, parent, false);
        return itemBinding;
    }

    @Override
    public void bindItem(List<DepositListBean> data, int position, final DepositItemBinding binding) {
        DepositListBean entity = data.get(position);

        // The amount is passed as the format argument of topup_count_title.
        binding.titleText.setText(context.getString(R.string.topup_count_title, entity.getAmount()));
        binding.amountText.setText(entity.getAddtime() + " " + entity.getSource());

        // A switch on a String compares with equals, and a null status throws a
        // NullPointerException here.
        switch (entity.getStatus()) {
            case "C":   //取消
                binding.statusText.setText(context.getString(R.string.topup_cancel));
                // Cancelled and frozen records share the light text colour; failures use orange
                // and successes the main colour.
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                break;
            case "Y":   //成功
                binding.statusText.setText(context.getString(R.string.topup_ok));
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_main));
                break;
            case "N":   //失败
                binding.statusText.setText(context.getString(R.string.topup_failed));
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                break;
            case "P":   //冻结
                binding.statusText.setText(context.getString(R.string.topup_freeze));
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                break;
            // Unknown codes show the raw code. The colour is not set on this branch, so the view
            // keeps whatever colour it already has.
            default:
                binding.statusText.setText(entity.getStatus());
                break;
        }
    }
}
