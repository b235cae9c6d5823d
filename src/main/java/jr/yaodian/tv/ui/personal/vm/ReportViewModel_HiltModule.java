/*
 * Binds ReportViewModel_AssistedFactory into the ViewModel factory map under a key that must equal
 * the view model's qualified class name.
 */
package jr.yaodian.tv.ui.personal.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.personal.vm.ReportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReportViewModel_AssistedFactory factory);
}
