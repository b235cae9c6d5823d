package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = PersonalNewFragment.class
)
public interface PersonalNewFragmentInjector {
   /**
    * Called by HiltPersonalNewBaseFragment.inject, which casts its generated component to this
    * type to fill PersonalNewFragment's fields.
    */
   void inject(PersonalNewFragment fragment);
}
