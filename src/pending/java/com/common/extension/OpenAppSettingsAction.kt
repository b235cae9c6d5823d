package com.common.extension

import android.content.Intent
import android.net.Uri.fromParts
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.common.base.PermissionReasonDialog

class OpenUriAction(private val dialog: PermissionReasonDialog) : (Int, List<String>) -> Boolean {

    override fun invoke(res: Int, list: List<String>): Boolean {
        // A package: URI with this app's name opens its details screen. requireContext throws if
        // the dialog is not attached. Always returns true.
        dialog.startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = fromParts("package", dialog.requireContext().packageName, null)
        })
        return true
    }
}
