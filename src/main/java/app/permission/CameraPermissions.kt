/*
 * Holds the camera and audio permissions as one array, which Java sees as a static field.
 */
package app.permission

import android.Manifest

@JvmField
val CAMERA_PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO,
)
