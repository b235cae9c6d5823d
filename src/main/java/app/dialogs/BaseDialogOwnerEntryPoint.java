package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * BaseListFragment casts its component to this entry point to inject BaseDialogOwner.
 */
@OriginatingElement(
    topLevelClass = BaseDialogOwner.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseDialogOwnerEntryPoint {
  void injectBaseDialogOwner(BaseDialogOwner owner);
}
