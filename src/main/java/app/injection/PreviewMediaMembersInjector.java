/*
 * Injects a PreviewMediaActivity's members once, through the PreviewMediaInjector view of its
 * generated component. The injected flag on the activity stops later calls, and the context
 * argument is unused.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.Hilt_PreviewMediaActivity;
import jr.yaodian.shortvideo.activity.PreviewMediaActivity;

public class PreviewMediaMembersInjector implements ActivityContextListener {
  public final Hilt_PreviewMediaActivity activity;

  public PreviewMediaMembersInjector(Hilt_PreviewMediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_PreviewMediaActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // Marked before injecting, so a call made during injection returns too.
    activity.injected = true;
    ((PreviewMediaInjector) activity.generatedComponent()).injectPreviewMediaActivity(
        (PreviewMediaActivity) activity);
  }
}
