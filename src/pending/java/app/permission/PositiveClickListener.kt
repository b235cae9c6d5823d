package app.permission

import android.content.DialogInterface

/** The rationale's OK: asks the camera screen (the dialog's parent) for the camera permissions again. */
class PositiveClickListener(private val dialog: PermissionRequestDialog) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        // 1 is the request code that ShootVideoFragment.onRequestPermissionsResult checks
        dialog.parentFragment?.requestPermissions(CAMERA_PERMISSIONS, 1)
    }
}
