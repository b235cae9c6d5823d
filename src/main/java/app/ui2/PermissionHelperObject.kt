package app.ui2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * The screens' runtime-permission requests, on PermissionX (served): onDenied may explain the
 * reason (ExplainScope), onPermanentlyDenied may send the user to settings (ForwardScope), and
 * onGranted gets whether all were granted with the granted and denied lists.
 */
object PermissionHelper {
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        onDenied: ((ExplainScope, List<String>) -> Unit)? = null,
        onPermanentlyDenied: ((ForwardScope, List<String>) -> Unit)? = null,
        onGranted: (Boolean, List<String>, List<String>) -> Unit
    ) {
        val request = PermissionX.init(activity).permissions(permissions)
        onDenied?.let { request.onExplainRequestReason { scope, deniedList -> it(scope, deniedList) } }
        onPermanentlyDenied?.let { request.onForwardToSettings { scope, deniedList -> it(scope, deniedList) } }
        request.request { allGranted, grantedList, deniedList -> onGranted(allGranted, grantedList, deniedList) }
    }

    /** Asks for the permissions with no explanation or settings prompt. */
    fun requestPermissionsSilently(
        activity: FragmentActivity,
        permissions: List<String>,
        onGranted: (Boolean, List<String>, List<String>) -> Unit
    ) = requestPermissions(activity, permissions, null, null, onGranted)

    /** Opens this app's system settings page, where permanently denied permissions are granted. */
    fun openAppSettings(fragment: Fragment) {
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }
}
