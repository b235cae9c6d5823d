/*
 * Reads the JVerificationEntity saved under the "J_VERIFICATION" key as an MMKV function.
 */
package jr.yaodian.login.jverification

import com.tencent.mmkv.MMKV

object JVerificationEntityReader : (MMKV) -> JVerificationEntity? {
    override fun invoke(mmkv: MMKV): JVerificationEntity? {
        return mmkv.decodeParcelable("J_VERIFICATION", JVerificationEntity::class.java)
    }
}
