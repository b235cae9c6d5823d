/*
 * A function object that writes true under "agreement" into the given MMKV store and returns the
 * store as its editor.
 */
package jr.yaodian.live.dialog

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object AgreementStoreWriter : (MMKV) -> SharedPreferences.Editor {
    override fun invoke(store: MMKV): SharedPreferences.Editor {
        return store.putBoolean("agreement", true)
    }
}
