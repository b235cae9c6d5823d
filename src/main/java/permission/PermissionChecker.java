/*
 * Activity-scoped check of a permission and of whether to show its rationale.
 */
package permission;

import android.app.Activity;

public interface PermissionChecker {
    boolean checkPermission(Activity activity, String permission);

    boolean shouldShowRationale(Activity activity, String permission);
}
