/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which an UpdateFragment
 * instance receives its injected fields.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = UpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateFragmentInjector {
  void inject(UpdateFragment fragment);
}
