package app.samecity.item;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import command.BindingCommand;
import jr.yaodian.tv.samecity.adapter.HotCityAdapter;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

/**
 * The legacy city picker's header (used by the picker's view model and the
 * header_city_list binding): the located place, which a tap picks, and the hot cities in a grid of
 * three columns.
 */
public class CityHeaderItemViewModel {
    public final ChangeProvincesViewModel viewModel;
    public final LiveData<String> province;
    public final HotCityAdapter adapter;
    public final GridLayoutManager gridLayoutManager;
    public final BindingCommand<View> singleClickViewListener;

    public CityHeaderItemViewModel(ChangeProvincesViewModel viewModel, LiveData<String> province, List<String> hotCities) {
        this.viewModel = viewModel;
        this.province = province;
        List<HotCityItemViewModel> items = new ArrayList<>();
        if (hotCities != null) {
            for (String city : hotCities) items.add(new HotCityItemViewModel(viewModel, city));
        }
        this.adapter = new HotCityAdapter(items);
        this.gridLayoutManager = new GridLayoutManager(viewModel.getApplication(), 3);
        this.singleClickViewListener = new BindingCommand<>(v -> viewModel.selectCity(province.getValue()));
    }
}
