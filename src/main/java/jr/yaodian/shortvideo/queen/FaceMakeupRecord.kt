/*
 * Holds the makeup settings as parcelable state: an on flag plus three six-slot arrays for
 * resource paths, blend types and alphas. By default the paths are null, the alphas are 0.6, and
 * the blend types are 0 except in slots 1 and 3. Arrays compare by reference, so equals, hashCode
 * and toString are written to use array contents instead.
 */
package jr.yaodian.shortvideo.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/************************* 【口红贴图美妆设置】 *************************/
@Parcelize
class FaceMakeupRecord(
    /**
     * 是否开启美妆
     */
    var enableFaceMakeup: Boolean = false,
    /** 美妆本地地址 */
    val makeupResourcePath: Array<String?> = arrayOfNulls(6),
    /** 美妆效果类型 */
    val makeupBlendType: IntArray = IntArray(6).also {
        /**
         * Only slots 3 and 1 get nonzero defaults; the other four stay 0.
         */
        it[3] = 13
        it[1] = 12
    },
    /** 美妆强度 */
    val makeupAlpha: FloatArray = FloatArray(6) { .6f },
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != (other?.javaClass)) return false

        other as FaceMakeupRecord

        if (enableFaceMakeup != other.enableFaceMakeup) return false
        // Comparing by content makes two records with equal slots equal even when they hold
        // different array instances.
        if (!makeupResourcePath.contentEquals(other.makeupResourcePath)) return false
        if (!makeupBlendType.contentEquals(other.makeupBlendType)) return false
        if (!makeupAlpha.contentEquals(other.makeupAlpha)) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        var result = if (enableFaceMakeup) 1231 else 1237
        result = 31 * result + makeupResourcePath.contentHashCode()
        result = 31 * result + makeupBlendType.contentHashCode()
        // Each field is folded in with a factor of 31, so the same contents in another field order
        // give a different hash.
        result = 31 * result + makeupAlpha.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FaceMakeupRecord(enableFaceMakeup=$enableFaceMakeup, makeupResourcePath=${makeupResourcePath.contentToString()}, makeupBlendType=${makeupBlendType.contentToString()}, makeupAlpha=${makeupAlpha.contentToString()})"
    }


}
