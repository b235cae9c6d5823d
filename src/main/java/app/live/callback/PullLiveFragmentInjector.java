package app.live.callback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import jr.yaodian.live.fragment.PullLiveFragment;

/**
 * Generated entry point for use from {@link HiltPullLiveFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PullLiveFragment.class
)
@GeneratedEntryPoint
public interface PullLiveFragmentInjector {
  /**
   * The fragment component implements this, which is why the result of getComponent() can be cast to it.
   */
  void injectPullLiveFragment(PullLiveFragment fragment);
}
