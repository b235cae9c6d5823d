/*
 * Hilt fragment-component entry point; HiltWXPageFragment casts its generated component to this
 * type to inject a WXPageFragment.
 */
package app.video.listener;

import jr.yaodian.tv.weex.WXPageFragment;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WXPageFragment.class
)
public interface WXPageFragmentInjector {
  void injectWXPageFragment(WXPageFragment wXPageFragment);
}
