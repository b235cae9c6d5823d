// Stand-in for JCore's JCommonService (JiGuang push service, not served): the keep-alive service
// the app declares; it does nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
