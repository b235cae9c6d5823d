/*
 * Hilt entry point in the fragment component, used to inject the members of a ProgressDialog.
 */
package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgressDialogEntryPoint {
  void injectProgressDialog(ProgressDialog dialog);
}
