/*
 * Holds face makeup settings as an on/off flag plus three parallel six-slot arrays of resource
 * paths, blend types and alpha values, and can be written to a Parcel. Data classes compare array
 * fields by reference, so equals and hashCode are overridden to work on array contents instead.
 */
package jr.yaodian.tv.ui.video.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceMakeupRecord(
    var enableFaceMakeup: Boolean = false,
    val makeupResourcePath: Array<String?> = arrayOfNulls(6),
    // By default every slot starts at 0.6 alpha; slots 3 and 1 get fixed blend types
    val makeupBlendType: IntArray = IntArray(6) { 0 }.also { it[3] = 13; it[1] = 12 },
    val makeupAlpha: FloatArray = FloatArray(6) { 0.6f }
) : Parcelable{
    // Two records whose separately built arrays hold the same values count as equal here, where
    // default equality would say they differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceMakeupRecord

        if (enableFaceMakeup != other.enableFaceMakeup) return false
        if (!makeupResourcePath.contentEquals(other.makeupResourcePath)) return false
        if (!makeupBlendType.contentEquals(other.makeupBlendType)) return false
        if (!makeupAlpha.contentEquals(other.makeupAlpha)) return false

        return true
    }

    // Hashes the array contents the same way equals compares them, so equal records get equal
    // hashes in sets and maps.
    override fun hashCode(): Int {
        var result = enableFaceMakeup.hashCode()
        result = 31 * result + makeupResourcePath.contentHashCode()
        result = 31 * result + makeupBlendType.contentHashCode()
        result = 31 * result + makeupAlpha.contentHashCode()
        return result
    }
}
