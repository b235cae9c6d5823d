/*
 * Saves one JVerificationEntity in MMKV under "J_VERIFICATION" and returns MMKV's encode result.
 */
package jr.yaodian.login.jverification

import com.tencent.mmkv.MMKV

class JVerificationEntityWriter(
    private val entity: JVerificationEntity
    ) : (MMKV) -> Boolean  {
    override fun invoke(mmkv: MMKV): Boolean {
        return mmkv.encode("J_VERIFICATION", entity)
    }
}
