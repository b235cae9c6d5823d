/*
 * Hilt entry point installed in the fragment component; HiltWebFragment calls it once per instance
 * to member-inject a BaseWebFragment.
 */
package app.web.bridge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.web.BaseWebFragment;

@OriginatingElement(topLevelClass = BaseWebFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebFragmentEntryPoint {
  void injectFragment(BaseWebFragment unsafeFragment);
}
