package jr.yaodian.tv.samecity.adapter;

import app.samecity.item.CityItemViewModel;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemSearchCityBinding;
import jr.yaodian.tv.im.adapter.BaseDataBindingRecyclerViewAdapter;

/**
 * Binds one search result item view model into item_search_city; position must be within
 * getItems().
 */
public class SearCityAdapter extends BaseDataBindingRecyclerViewAdapter<CityItemViewModel, ItemSearchCityBinding> {

    public SearCityAdapter(List<CityItemViewModel> items) {
        super(items);
    }

    @Override
    public void bindItem(ItemSearchCityBinding binding, int position) {
        binding.setItemViewModel(getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_city;
    }
}
