package app.samecity.item;

import android.view.View;

import command.BindingCommand;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

/**
 * One search result of the legacy city picker (used by the picker's view model
 * and the item_search_city binding): the city's name, and a tap that picks it.
 */
public class CityItemViewModel {
    public final ChangeProvincesViewModel viewModel;
    public final String cityName;
    public final BindingCommand<View> clickEvent;

    public CityItemViewModel(ChangeProvincesViewModel viewModel, String cityName) {
        this.viewModel = viewModel;
        this.cityName = cityName;
        this.clickEvent = new BindingCommand<>(v -> viewModel.selectCity(cityName));
    }
}
