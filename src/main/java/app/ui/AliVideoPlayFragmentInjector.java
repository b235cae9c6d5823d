/*
 * Declares a Hilt entry point, installed in the fragment component, that injects an
 * AliVideoPlayFragment.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;

@OriginatingElement(topLevelClass = AliVideoPlayFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AliVideoPlayFragmentInjector {
    // Called by HiltVideoPlayFragment.injectOnce after the fragment's context wrapper exists.
    void injectFragment(AliVideoPlayFragment fragment);

}
