package lib.app.core.personal.topup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.databinding.TopUpItemBinding;
import jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel.RechargeItemViewModel;

/**
 * The top-up page's grid of recharge options (TopUpCenterViewModel fills
 * it with item view models, the page's binding sets it on its GridView): one top_up_item row per
 * item, bound to its item view model.
 */
public class RechargeAdapter extends BaseAdapter {
    private final Context context;
    private List<RechargeItemViewModel> items = new ArrayList<>();

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RechargeItemViewModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RechargeItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopUpItemBinding binding = convertView == null
                ? TopUpItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setItemViewModel(items.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
