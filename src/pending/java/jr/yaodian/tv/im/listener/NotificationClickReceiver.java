/*
 * Handles a notification click: it logs the application's initialized flag, and only when the
 * application is not initialized does it open the live play screen for the feed entity in the
 * intent.
 */
package jr.yaodian.tv.im.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.utils.Logger;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.activity.LivePlayActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("通知", "" + TitanApplication.initialized);
        if (!TitanApplication.initialized) {
            // If the extra is absent, getSerializableExtra returns null, and that null is passed
            // on to createIntent.
            FeedsEntity data = (FeedsEntity) intent.getSerializableExtra("key_live_feed_entity");
            Intent intent1 = LivePlayActivity.createIntent(context, data);
            context.startActivity(intent1);
        }
    }
}
