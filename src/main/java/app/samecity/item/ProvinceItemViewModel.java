package app.samecity.item;

import android.view.View;

import command.BindingCommand;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

/**
 * One place of the legacy city picker's A-Z list (used by the picker's view
 * model and the item_city_list binding): its name, and a tap that picks it.
 */
public class ProvinceItemViewModel {
    public final ChangeProvincesViewModel viewModel;
    public final String name;
    public final BindingCommand<View> view;

    public ProvinceItemViewModel(ChangeProvincesViewModel viewModel, String name) {
        this.viewModel = viewModel;
        this.name = name;
        this.view = new BindingCommand<>(v -> viewModel.selectCity(name));
    }
}
