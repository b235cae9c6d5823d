package app.live.callback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import jr.yaodian.live.fragment.PreLiveFragment;

/**
 * Generated entry point for use from {@link HiltPreLiveFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreLiveFragment.class
)
@GeneratedEntryPoint
public interface PreLiveFragmentInjector {
  /**
   * The fragment component implements this, which is why the result of getComponent() can be cast to it.
   */
  void injectPreLiveFragment(PreLiveFragment fragment);
}
