/*
 * Adds VideoPlayViewModel_AssistedFactory to Dagger's map of ViewModel assisted factories under
 * the string key of VideoPlayViewModel's fully qualified class name.
 */
package jr.yaodian.tv.ui.video.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VideoPlayViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("jr.yaodian.tv.ui.video.vm.VideoPlayViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      VideoPlayViewModel_AssistedFactory factory);
}
