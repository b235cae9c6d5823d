/*
 * Opens the app settings through PermissionHelper for the given dialog, ignores both arguments and
 * always returns true.
 */
package com.common.extension

import com.common.base.PermissionReasonDialog
import app.ui2.PermissionHelper

class OpenAppSettingsAction(
    private val dialog: PermissionReasonDialog
) : (Int, List<String>) -> Boolean {

    override fun invoke(res: Int, list: List<String>): Boolean {
        PermissionHelper.openAppSettings(dialog)
        return true
    }
}
