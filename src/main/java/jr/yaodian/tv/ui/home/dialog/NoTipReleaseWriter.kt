/*
 * Writes true under the "next_no_tip_release" key of an MMKV store and returns the editor.
 */
package jr.yaodian.tv.ui.home.dialog

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object NoTipReleaseWriter : (MMKV) -> SharedPreferences.Editor {
	override fun invoke(param: MMKV): SharedPreferences.Editor = param.putBoolean("next_no_tip_release", true)
}
