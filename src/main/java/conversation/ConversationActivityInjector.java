/*
 * Listener that, once the activity's context is available, runs conversation injection at most
 * once, guarded by the activity's injected flag.
 */
package conversation;

import android.content.Context;

import jr.yaodian.message.ui.activity.CustomConversationActivity;
import jr.yaodian.message.ui.activity.Hilt_CustomConversationActivity;

/**
 * Calls back to the activity to perform injection once.
 **/
public class ConversationActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_CustomConversationActivity activity;

  public ConversationActivityInjector(Hilt_CustomConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // Flag set before injecting, so repeated callbacks skip it; the cast needs the activity to
      // be a CustomConversationActivity.
      this.activity.injected = true;
      ((ConversationActivityEntryPoint) this.activity.generatedComponent()).
          injectConversation((CustomConversationActivity) this.activity);

    }
  }
}
