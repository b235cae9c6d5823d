/*
 * Reads the JVerificationToken that saveJVerificationToken encodes in MMKV under "j_login_token".
 */
package jr.yaodian.login.jverification

import com.tencent.mmkv.MMKV

object JVerificationTokenReader : (MMKV) -> JVerificationToken? {
    override fun invoke(mmkv: MMKV): JVerificationToken? {
        return mmkv.decodeParcelable("j_login_token", JVerificationToken::class.java)
    }
}
