/*
 * Data-binding list adapter that renders each city header item view model in the header_city_list
 * layout.
 */
package jr.yaodian.tv.samecity.adapter;

import app.samecity.item.CityHeaderItemViewModel;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.HeaderCityListBinding;
import jr.yaodian.tv.im.adapter.BaseDataBindingRecyclerViewAdapter;

public class CityHeaderAdapter extends BaseDataBindingRecyclerViewAdapter<CityHeaderItemViewModel, HeaderCityListBinding> {

    public CityHeaderAdapter(List<CityHeaderItemViewModel> items) {
        super(items);
    }

    @Override
    public void bindItem(HeaderCityListBinding binding, int position) {
        // Binds by position straight from the backing list, so the list must not change without
        // notifying the adapter.
        binding.setItemViewModel(getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.header_city_list;
    }
}
