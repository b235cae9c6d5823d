package jr.yaodian.tv.samecity.adapter;

import app.samecity.item.ProvinceItemViewModel;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemCityListBinding;
import jr.yaodian.tv.im.adapter.BaseDataBindingRecyclerViewAdapter;

/**
 * Binds one province item view model into item_city_list; position must be within getItems().
 */
public class ProvincesAdapter extends BaseDataBindingRecyclerViewAdapter<ProvinceItemViewModel, ItemCityListBinding> {

    public ProvincesAdapter(List<ProvinceItemViewModel> items) {
        super(items);
    }

    @Override
    public void bindItem(ItemCityListBinding binding, int position) {
        binding.setItemViewModel(getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_city_list;
    }
}
