/*
 * Data-binding list adapter that renders each hot-city item view model in the item_hot_city
 * layout.
 */
package jr.yaodian.tv.samecity.adapter;

import app.samecity.item.HotCityItemViewModel;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemHotCityBinding;
import jr.yaodian.tv.im.adapter.BaseDataBindingRecyclerViewAdapter;

public class HotCityAdapter extends BaseDataBindingRecyclerViewAdapter<HotCityItemViewModel, ItemHotCityBinding> {

    public HotCityAdapter(List<HotCityItemViewModel> items) {
        super(items);
    }

    @Override
    public void bindItem(ItemHotCityBinding binding, int position) {
        // Binds by position straight from the backing list, so the list must not change without
        // notifying the adapter.
        binding.setItemViewModel(getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_city;
    }
}
