/*
 * Hooks TabMusicModel into Hilt: its class name goes into a key set for the retained activity
 * scope and its instance into a map inside each view-model component, both under one name.
 */
package jr.yaodian.shortvideo.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/** Hilt's modules of TabMusicModel: its key for Hilt's view-model factory, and its binding. */
public final class TabMusicModel_HiltModules {
  /**
   * Holder only; never instantiated.
   */
  private TabMusicModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract: Dagger supplies vm from its own binding.
     */
    @Binds
    @IntoMap
    @StringKey("jr.yaodian.shortvideo.vm.TabMusicModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TabMusicModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the map key.
      return "jr.yaodian.shortvideo.vm.TabMusicModel";
    }
  }
}
