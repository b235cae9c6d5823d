/*
 * Injects an AliYunListPlayerActivity when the context-aware activity reports its context
 * available. It reads and sets the activity's public injected flag, so injection happens at most
 * once, and the cast requires the instance to really be an AliYunListPlayerActivity.
 */
package app.player.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;
import jr.yaodian.shortvideo.player.activity.Hilt_AliYunListPlayerActivity;

public class AliYunListPlayerContextListener implements OnContextAvailableListener {
    public final Hilt_AliYunListPlayerActivity hiltActivity;

    public AliYunListPlayerContextListener(Hilt_AliYunListPlayerActivity activity) {
        this.hiltActivity=activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_AliYunListPlayerActivity activity = this.hiltActivity;
        if (!activity.injected) {
            activity.injected = true;
            ((AliYunListPlayerInjector) activity.getComponent()).injectAliYunListPlayerActivity((AliYunListPlayerActivity) activity);
        }
    }
}
