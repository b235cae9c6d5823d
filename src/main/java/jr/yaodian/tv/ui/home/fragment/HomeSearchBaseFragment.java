package jr.yaodian.tv.ui.home.fragment;

import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding;
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel;

/**
 * A search result page: the smart-refresh list with the search view model.
 */
public abstract class HomeSearchBaseFragment<T>
        extends BaseSmartRefreshFragment<LayoutSmartRefreshBinding, HomeSearchViewModel, T> {
}
