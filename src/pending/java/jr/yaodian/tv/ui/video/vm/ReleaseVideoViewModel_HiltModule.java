/*
 * Dagger module that binds ReleaseVideoViewModel_AssistedFactory into a map of view model
 * factories, keyed by the view model's fully qualified class name.
 */
package jr.yaodian.tv.ui.video.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReleaseVideoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ReleaseVideoViewModel_AssistedFactory factory);
}
