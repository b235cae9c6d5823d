/*
 * Parcelable pair holding an upload's file name and its fileNameOss value.
 */
package jr.yaodian.tv.ext

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadFileName(var fileName: String, var fileNameOss: String) : Parcelable
