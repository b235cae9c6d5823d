package app.samecity.item;

import android.view.View;

import command.BindingCommand;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

/**
 * One hot city in the legacy city picker's header grid (used by the header and
 * HotCityAdapter): the city's name, and a tap that picks it.
 */
public class HotCityItemViewModel {
    public final ChangeProvincesViewModel viewModel;
    public final String cityName;
    public final BindingCommand<View> clickEvent;

    public HotCityItemViewModel(ChangeProvincesViewModel viewModel, String cityName) {
        this.viewModel = viewModel;
        this.cityName = cityName;
        this.clickEvent = new BindingCommand<>(v -> viewModel.selectCity(cityName));
    }
}
