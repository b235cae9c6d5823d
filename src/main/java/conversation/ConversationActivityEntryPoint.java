/*
 * Hilt entry point in the activity component; ConversationActivityInjector casts the activity's
 * generated component to this type and calls injectConversation on it.
 */
package conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.message.ui.activity.CustomConversationActivity;

@OriginatingElement(topLevelClass = CustomConversationActivity.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ConversationActivityEntryPoint {
  void injectConversation(CustomConversationActivity conversationActivity);
}
