/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which an AccountFragment
 * receives its injected dependencies.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentInjector {
  void inject(AccountFragment fragment);
}
