/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): its unit
 * helper. dp2px converts with the display density. */
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;

public class BGABaseAdapterUtil {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
