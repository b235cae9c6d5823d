/*
 * Hilt entry point in the fragment component; HiltCustomConversationListFragment casts its
 * generated component to this type so it can inject a CustomConversationListFragment after
 * attaching.
 */
package mivanor;

import jr.yaodian.message.ui.fragment.CustomConversationListFragment;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CustomConversationListFragment.class
)
public interface CustomConversationListFragmentInjector {
  void injectConversationListFragment(
      CustomConversationListFragment customConversationListFragment);
}
