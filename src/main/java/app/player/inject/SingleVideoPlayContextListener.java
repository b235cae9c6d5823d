/*
 * Performs Hilt injection of a SingleVideoPlayActivity at the moment its context becomes
 * available. The activity's public injected flag is checked and set here, so injection runs at
 * most once per activity, and the cast fails unless the instance is a SingleVideoPlayActivity.
 */
package app.player.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.shortvideo.player.activity.Hilt_SingleVideoPlayActivity;
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity;

public class SingleVideoPlayContextListener implements OnContextAvailableListener {

    public final Hilt_SingleVideoPlayActivity hiltActivity;

    public SingleVideoPlayContextListener(Hilt_SingleVideoPlayActivity activity) {
        this.hiltActivity=activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_SingleVideoPlayActivity activity = this.hiltActivity;
        if (!activity.injected) {
            activity.injected = true;
            ((SingleVideoPlayInjector) activity.getComponent()).injectSingleVideoPlayActivity((SingleVideoPlayActivity) activity);
        }
    }
}
