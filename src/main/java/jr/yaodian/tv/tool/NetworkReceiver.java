/*
 * Turns connectivity-change broadcasts into a NetEvent posted on the default EventBus, carrying
 * whether a network is usable.
 */
package jr.yaodian.tv.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.calvafen.atlas.common.utils.NetWorkUtils;

import jr.yaodian.tv.po.event.NetEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored and posts nothing.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean networkConnected;
            if (NetWorkUtils.isNetworkAvailable(context)) {
                // An available network still counts as disconnected when getAPNType reports 0.
                networkConnected = (NetWorkUtils.getAPNType(context) != 0);
            } else {
                networkConnected = false;
            }
            EventBus.getDefault().post(new NetEvent(networkConnected));
        }
    }
}
