/*
 * Hilt fragment-component entry point; HiltCustomConversationFragment casts its generated
 * component to this type to inject a CustomConversationFragment.
 */
package mivanor;

import jr.yaodian.message.ui.fragment.CustomConversationFragment;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CustomConversationFragment.class
)
public interface CustomConversationFragmentInjector {
  void injectConversationFragment(CustomConversationFragment customConversationFragment);
}
