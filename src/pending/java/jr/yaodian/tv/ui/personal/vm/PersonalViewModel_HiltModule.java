/*
 * Binds PersonalViewModel_AssistedFactory into the ViewModel factory map; its key string must
 * equal the view model's qualified class name.
 */
package jr.yaodian.tv.ui.personal.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PersonalViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.personal.vm.PersonalViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PersonalViewModel_AssistedFactory factory);
}
