/* Stand-in for the legacy camera recorder's feature check (camera.beauty.record.util, an SDK piece
 * that is not served by any registry): whether the device can run the face effects. The
 * stand-in recorder has no effect engine, so no device can. */
package camera.beauty.record.util;

import android.content.Context;

public class FeatureChecker {
    public static boolean isSupported(Context context) {
        return false;
    }
}
