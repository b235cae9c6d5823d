/*
 * Hilt fragment-component entry point whose inject method populates a PersonalFragment's injected
 * fields when called with that fragment.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = PersonalFragment.class
)
public interface PersonalFragmentInjector {
   void inject(PersonalFragment fragment);
}
