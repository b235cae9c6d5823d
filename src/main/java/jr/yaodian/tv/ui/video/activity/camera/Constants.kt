/*
 * Holds the video permissions and the request code for their result.
 */
@file:JvmName("Constants")

package jr.yaodian.tv.ui.video.activity.camera

import android.Manifest

val VIDEO_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

val REQUEST_VIDEO_PERMISSIONS = 1
