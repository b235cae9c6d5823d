/*
 * Declares the Hilt entry point in the fragment component that injects a SettingsFragment's
 * members; HiltCommonDialog calls injectInto once on attach.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SettingsFragmentInjector {
  void injectInto(SettingsFragment fragment);
}
