package app.permission

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import jr.yaodian.shortvideo.fragment.ShootVideoFragment

/** The permission rationale's OK: the hosting shoot screen asks for the camera and microphone again. */
class PositiveClickListener(private val dialog: DialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        dialog.parentFragment?.requestPermissions(CAMERA_PERMISSIONS, ShootVideoFragment.REQUEST_VIDEO_PERMISSIONS)
    }
}
