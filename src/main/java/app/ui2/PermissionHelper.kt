/*
 * Helpers around PermissionX's PermissionBuilder for requesting runtime permissions from a
 * FragmentActivity, plus a shortcut to the app's system settings page. Both request functions sort
 * the input into normal and special permissions and adjust background location on API 29 and 30.
 * They then build the request and pass the final result to the caller. They differ only in how the
 * explain-reason and forward-to-settings steps are handled.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.callback.MultiCallbackListener
import app.dispatch.CallbackDispatcher
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.request.PermissionBuilder
import com.common.base.BaseDialogFragment
import java.util.LinkedHashSet

/**
 * Opens the system app-details screen for this package, using a package URI built from the
 * fragment's context; requireContext throws if the fragment is not attached.
 */
fun BaseDialogFragment<*, *>.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", requireContext().packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * onDenied is hooked to the explain-reason step and onGranted to the forward-to-settings step.
 * Each receives the scope and the denied list, and a null lambda means nothing runs at that step.
 * action receives allGranted plus the granted and denied lists.
 */
fun FragmentActivity.requestPermissions(
    permissions: List<String>,
    onDenied: (ExplainScope.(List<String>) -> Unit)? = null,
    onGranted: (ForwardScope.(List<String>) -> Unit)? = null,
    action: (Boolean, List<String>, List<String>) -> Unit
) {
    // LinkedHashSet keeps the caller's order and drops duplicate permission names.
    val normalPermissions = LinkedHashSet<String>()
    val specialPermissions = LinkedHashSet<String>()
    val systemSdk = Build.VERSION.SDK_INT.toInt()
    val targetSdk = applicationInfo.targetSdkVersion

    for (permission in permissions) {
        // Special permissions are the ones in PermissionX's allSpecialPermissions set; every other
        // permission goes through the ordinary runtime request.
        if (allSpecialPermissions.contains(permission))
            specialPermissions += permission
        else
            normalPermissions += permission
    }

    // Background location is moved into the normal runtime request on API 29, and on API 30 when
    // the app targets below 30. Example: on an API 30 device with targetSdk 29 it is moved; with
    // targetSdk 30 it stays special.
    if (
        specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
        && (systemSdk == 29 || (systemSdk == 30 && targetSdk < 30))
    ) {
        specialPermissions -= "android.permission.ACCESS_BACKGROUND_LOCATION"
        normalPermissions += "android.permission.ACCESS_BACKGROUND_LOCATION"
    }

    val permissionRequest = PermissionBuilder(this, null, normalPermissions, specialPermissions)
    permissionRequest.onExplainRequestReason { scope, deniedList -> onDenied?.invoke(scope, deniedList) }
    permissionRequest.onForwardToSettings { scope, deniedList -> onGranted?.invoke(scope, deniedList) }
    permissionRequest.request { allGranted, grantedList, deniedList ->
        action(allGranted, grantedList, deniedList)
    }
}

/**
 * Follows the same flow as requestPermissions. The explain-reason step runs onShowRationale
 * through CallbackDispatcher, and the forward-to-settings step goes to MultiCallbackListener. When
 * action is null, the result is dropped.
 */
fun FragmentActivity.requestPermissionsWithCallback(
    permissions: List<String>,
    onShowRationale: (() -> Unit)? = null,
    action: ((Boolean, List<String>, List<String>) -> Unit)? = null
) {
    val normalPermissions = LinkedHashSet<String>()
    val specialPermissions = LinkedHashSet<String>()
    val systemSdk = Build.VERSION.SDK_INT.toInt()
    val targetSdk = applicationInfo.targetSdkVersion

    for (permission in permissions) {
        if (allSpecialPermissions.contains(permission))
            specialPermissions += permission
        else
            normalPermissions += permission
    }

    // Applies the same background-location rule as requestPermissions.
    if (
        specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
        && (systemSdk == 29 || (systemSdk == 30 && targetSdk < 30))
    ) {
        specialPermissions -= "android.permission.ACCESS_BACKGROUND_LOCATION"
        normalPermissions += "android.permission.ACCESS_BACKGROUND_LOCATION"
    }

    val permissionRequest = PermissionBuilder(this, null, normalPermissions, specialPermissions)
    
    permissionRequest.onExplainRequestReason(CallbackDispatcher(this) { onShowRationale?.invoke() })
    permissionRequest.onForwardToSettings(MultiCallbackListener(this))
    permissionRequest.request { allGranted, grantedList, deniedList ->
        action?.invoke(allGranted, grantedList, deniedList)
    }
}
