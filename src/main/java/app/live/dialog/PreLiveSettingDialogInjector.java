/*
 * Hilt entry point in the fragment component; casting that component to it and calling inject
 * fills a PreLiveSettingDialog's injected fields.
 */
package app.live.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreLiveSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreLiveSettingDialogInjector {
  void inject(PreLiveSettingDialog dialog);
}
