/*
 * Shows a dialog explaining why permissions are needed, with a reason text chosen by an integer
 * type and a readable label for the requested permissions. newInstance stores the type, the
 * permission list and the cancel flag in the fragment arguments, and initView reads them back.
 * Each permission is mapped to a permission group in a way that depends on the Android version. A
 * set of groups already handled stops the same group from being processed twice. Both buttons run
 * their optional callback, then dismiss with state loss allowed.
 */
package com.common.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.base.common.R
import databinding.DialogPermissionReasonBinding
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR

class PermissionReasonDialog : CommonDialog<DialogPermissionReasonBinding, BaseViewModel>() {

    companion object {
        /**
         * The list is copied into a new ArrayList because the Bundle stores string lists only as
         * ArrayList; an empty list is stored as an empty ArrayList.
         */
        fun newInstance(type: Int, list: List<String> = emptyList(), needCancelListener: Boolean = false): PermissionReasonDialog {
            val dialog = PermissionReasonDialog()
            val args = Bundle()
            args.putInt("permission_reason_type", type)
            args.putStringArrayList("permission_list", ArrayList<String>().apply { addAll(list) })
            args.putBoolean("need_cancel_listener", needCancelListener)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Read lazily from the arguments; it is false when there are no arguments.
     */
    val needCancelListener by lazy { arguments?.getBoolean("need_cancel_listener") ?: false }

    private val permissionList = mutableListOf<String>()

    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) { confirmListener = listener }

    fun setCancelListener(listener: () -> Unit) { cancelListener = listener }

    private fun cancel() {
        cancelListener?.invoke()
        dismissAllowingStateLoss()
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_permission_reason

    override fun initView() {
        super.initView()

        childBinding.apply {
            arguments?.let {
                tvReason.setText(
                    when(it.getInt("permission_reason_type")) {
                        0 -> R.string.txt_show_request_reason
                        1 -> R.string.txt_reason_to_setting
                        else -> R.string.txt_show_request_reason
                    }
                )
            }
            btnConfirm.setOnClickListener {
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            }
            btnCancel.setOnClickListener { cancel() }
            // A missing list adds nothing and leaves the permission text as it is.
            permissionList.addAll(arguments?.getStringArrayList("permission_list") ?: emptyList())
            if (permissionList.isNotEmpty()) {
                val context = requireContext()
                val permissionListCache = HashSet<String>()
                for (i in permissionList) {
                    val permission = i
                    // 按系统版本获取权限所属的权限组
                    val group = when {
                        // Below Android 10 the group comes from the package manager, and an
                        // unknown permission name gives null instead of throwing.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                            try {
                                context.packageManager.getPermissionInfo(permission, 0).group
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // Android 10 and 11 each use their own group map; later versions reuse the
                        // Android 11 map.
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                            permissionMapOnQ[permission]
                        }
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.R -> {
                            permissionMapOnR[permission]
                        }
                        else -> {
                            permissionMapOnR[permission]
                        }
                    }
                    // A permission passes if it is a special permission not yet seen or has a
                    // group not yet seen; the cache then records the group, or the permission
                    // itself when it has no group. For example, of two permissions in the same
                    // group, only the first passes.
                    if (permission in allSpecialPermissions && permission !in permissionListCache || group != null && group !in permissionListCache) {
                        // Each passing permission overwrites the text, so the label left showing
                        // is the last one that passed. The four special permissions get fixed
                        // strings, and any other permission gets its group's label.
                        tvPermission.setText(
                            when(permission) {
                                Manifest.permission.WRITE_SETTINGS -> context.getString(R.string.permissionx_write_settings)
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE -> context.getString(R.string.permissionx_manage_external_storage)
                                Manifest.permission.SYSTEM_ALERT_WINDOW -> context.getString(R.string.permissionx_system_alert_window)
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> context.getString(R.string.permissionx_access_background_location)
                                else -> context.getString(context.packageManager.getPermissionGroupInfo(group!!, 0).labelRes)
                            }
                        )
                        permissionListCache.add(group ?: permission)
                    }
                }
            }
        }
    }

}
