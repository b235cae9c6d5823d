/*
 * Hilt entry point in the fragment component; BaseCommonDialog casts its component to this type
 * and calls injectFragment with itself.
 */
package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEntryPoint {
  void injectFragment(ContentDialog contentDialog);
}
