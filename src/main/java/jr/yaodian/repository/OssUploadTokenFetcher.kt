/*
 * Returns OSS upload credentials for an environment and permanence flag. A cached copy in MMKV is
 * served while it is unexpired; otherwise a token is requested from the API. That request is
 * signed with an uppercase MD5 of the user id, env, flag and current Unix second. The response
 * payload is Base64-decoded, passed through AES/CBC when key bytes exist, and parsed with Moshi.
 * It is then tagged with env and flag and cached under the same key.
 */
package jr.yaodian.repository

import android.util.Base64
import app.ui2.MmkvHelper
import com.blankj.utilcode.util.EncryptUtils
import com.common.oss.OssUploadInfoEntity
import jr.yaodian.repository.network.BaseResp
import runner.SafeRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

suspend fun UploadRepository.getOssUploadTokenByEnv(env: String, isPermanent: Int): BaseResp<OssUploadInfoEntity?> {
    // The key is separate for each env and flag, so env prod with isPermanent 1 gives
    // oss_upload_info_prod_1 and does not share an entry with isPermanent 0.
    val key = "oss_upload_info_${env}_${isPermanent}"
    // Whole seconds; the same value is sent to the API and folded into the signature string.
    val timestamp = System.currentTimeMillis() / 1000
    val raw = "token_by_env${UserInfoManager.getUserId()}${env}${isPermanent}${timestamp}" + ""
    val cached = SafeRunner.execute { readOssTokenCache(key) }
    if (cached != null) return cached
    val sign = EncryptUtils.encryptMD5ToString(raw).uppercase()
    val baseResp = apiService.getUploadToken(env, isPermanent, timestamp, sign)
    // Null data returns a BaseResp with code 0, an empty message and no token, and nothing is
    // cached.
    val base64ToDecrypt = baseResp.data ?: return BaseResp(0, "", null)
    // The token payload is Base64 encoded and AES/CBC encrypted
    val encrypted = if (base64ToDecrypt.isEmpty()) ByteArray(0) else Base64.decode(base64ToDecrypt, Base64.NO_WRAP)
    val aesKey = "".toByteArray()
    val aesIv = "".toByteArray()
    // Decryption runs only when both the payload and the key bytes are non-empty; any cipher error
    // is printed and turns into null.
    val response: ByteArray? = if (encrypted.isNotEmpty() && aesKey.isNotEmpty()) {
        try {
            val keySpec = SecretKeySpec(aesKey, "AES")
            // NoPadding requires a ciphertext length that is a multiple of the 16-byte AES block
            // and leaves any padding bytes in the output.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            if (aesIv.isEmpty()) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec)
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(aesIv))
            }
            cipher.doFinal(encrypted)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    val result = String(response!!).trim()
    val token = moshi.adapter(OssUploadInfoEntity::class.java).fromJson(result)
    // Stamping env and flag lets the cached entity record which request produced it.
    token?.envName = env
    token?.isPermanent = isPermanent
    SafeRunner.execute { writeOssTokenCache(key, token) }
    return BaseResp(0, "", token)
}

// A stored token is handed back while it has not expired.
private fun readOssTokenCache(key: String): BaseResp<OssUploadInfoEntity?>? =
    MmkvHelper.store {
        // Missing or expired entries give null, which makes the caller fetch a fresh token.
        decodeParcelable(key, OssUploadInfoEntity::class.java)
            ?.takeIf { !it.isExpired() }
            ?.let { BaseResp(0, "", it) }
    }

/**
 * A null token is never written, so a failed parse leaves any earlier entry in place.
 */
private fun writeOssTokenCache(key: String, token: OssUploadInfoEntity?) {
    token ?: return
    MmkvHelper.store { encode(key, token) }
}
