/*
 * Classifies the device's connectivity for carrier login into one of three labels: airplane mode,
 * SIM present with or without mobile data, or no SIM. getNetworkState checks airplane mode first,
 * then isSimReady, and only then isMobileDataEnabled, so the first matching condition decides the
 * label.
 */
package carrier.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/*
  网络环境检测
 */

public class NetworkUtils {

    /**
     * 获取当前的网络状态。
     *
     * @param context 上下文对象，用于获取系统服务。
     * @return 返回网络状态的字符描述。
     */
    public static String getNetworkState(Context context) {
        // Airplane mode is read as an integer global setting, and a missing value defaults to 0,
        // which counts as off.
        boolean isAirplaneModeOn =  Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        if (isAirplaneModeOn) {
            return "开启飞行模式";
        }
        if (isSimReady(context)) {
            return isMobileDataEnabled(context)?"插卡且开启数据开关":"插卡没开启数据开关";
        }
        return "没插卡";
    }

    /**
     * 检查SIM卡状态是否已准备就绪。
     *
     * @param context 应用程序上下文，用于获取系统服务。
     * @return 如果SIM卡状态既不是未知也不是缺失，则返回true；否则返回false。
     */
    public static boolean isSimReady(Context context) {
        int simState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
        // Any state other than absent or unknown counts as ready, so a SIM waiting for a PIN still
        // returns true.
        return (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * 检查移动数据是否已启用。
     *
     * @param context 应用程序上下文环境。
     * @return 如果移动数据已启用，则返回true；否则返回false。
     */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The hidden getMobileDataEnabled method is reached by reflection, and any failure,
            // including a missing method or denied access, falls through to false.
            Method method =  ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
