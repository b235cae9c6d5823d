/*
 * Reads the saved like-vibration flag from MMKV, giving false when nothing was stored.
 */
package jr.yaodian.live.dialog

import com.tencent.mmkv.MMKV

object LikeVibrationReader : (MMKV) -> Boolean {
    override fun invoke(mmkv: MMKV): Boolean {
        return mmkv.getBoolean("like_vibration", false)
    }
}
