package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.dialog.UpdateProgressDialog;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt_UpdateProgressDialog.getComponent() casts the fragment component to this type, so it must stay installed in
 * FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = UpdateProgressDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgressDialogInjector {
  void inject(UpdateProgressDialog fragment);
}
