/*
 * Dagger module that adds RuralDetailViewModel_AssistedFactory to a multibound map of ViewModel
 * assisted factories, under a string key spelling the view model's fully qualified class name.
 */
package jr.yaodian.tv.ui.rural.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RuralDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RuralDetailViewModel_AssistedFactory factory);
}
