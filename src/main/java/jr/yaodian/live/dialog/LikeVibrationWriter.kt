/*
 * Stores the like-vibration flag under the same key the reader uses, with the value fixed when the
 * writer is built.
 */
package jr.yaodian.live.dialog

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class LikeVibrationWriter(private val isSelected: Boolean) : (MMKV) -> SharedPreferences.Editor {
    override fun invoke(mmkv: MMKV): SharedPreferences.Editor {
        return mmkv.putBoolean("like_vibration", isSelected)
    }
}
