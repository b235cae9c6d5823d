/*
 * Holds temporary OSS upload credentials with bucket, endpoint and domain details, decoded from
 * JSON by Moshi and passed between Android components as a Parcelable. isExpired judges from the
 * expiration string whether the credentials are near or past expiry. equals and hashCode replace
 * the data-class versions: equality uses the credential and location strings plus envName and
 * isPermanent, and never needCreateNewClient.
 */
package com.common.oss

import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import logging.Logs

@JsonClass(generateAdapter = true)
@Parcelize
data class OssUploadInfoEntity(
    @Json(name = "access_key_id")
    val id: String,
    @Json(name = "access_key_secret")
    val secret: String,
    @Json(name = "security_token")
    val securityToken: String,
    @Json(name = "expiration")
    val expiration: String,
    @Json(name = "region_id")
    val regionId: String,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "bucket")
    val bucket: String,
    @Json(name = "domain")
    val domain: String,
    @Json(name = "fileDir")
    val fileDir: String?,
    var needCreateNewClient: Boolean? = false,
    var envName: String? = "",
    var isPermanent: Int? = 1,
) : Parcelable {

    // Credentials count as expired 300 seconds before their UTC expiration time;
    // an unparsable expiration is treated as already expired.
    fun isExpired(): Boolean {
        var isExpired = false
        val currentTime: Long = DateUtil.getFixedSkewedTimeMillis() / 1000
        val expiredTime: Long = try {
            // The pattern has no zone part, and DateFormat.parse(String) need not consume the
            // whole text, so a trailing 'Z' is simply not read. Setting the UTC zone on the next
            // line fixes the instant.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val parse = simpleDateFormat.parse(expiration)
            parse!!.time / 1000
        } catch (e: ParseException) {
            Logs.error("${e.message}")
            DateUtil.getFixedSkewedTimeMillis() / 1000 + 30
        }
        // Example: with 200 seconds left, currentTime is expiredTime - 200, which is greater than
        // expiredTime - 300, so the entity already reports expired.
        if (currentTime > (expiredTime - 300)) {
            isExpired = true
        }
        return isExpired
    }

    override fun equals(other: Any?): Boolean {
        if (other is OssUploadInfoEntity) {
            return TextUtils.equals(id, other.id)
                    && TextUtils.equals(secret, other.secret)
                    && TextUtils.equals(bucket, other.bucket)
                    && TextUtils.equals(endpoint, other.endpoint)
                    && TextUtils.equals(expiration, other.expiration)
                    && TextUtils.equals(regionId, other.regionId)
                    && TextUtils.equals(securityToken, other.securityToken)
                    && TextUtils.equals(domain, other.domain)
                    && TextUtils.equals(fileDir, other.fileDir)
                    && TextUtils.equals(envName, other.envName)
                    && isPermanent == other.isPermanent
        }
        return false
    }

    // Hashes only the credential and location fields
    override fun hashCode(): Int {
        // envName and isPermanent are left out here. Because equals compares every field hashed
        // here and more, equal objects still produce the same hash.
        var result = id.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + bucket.hashCode()
        result = 31 * result + endpoint.hashCode()
        result = 31 * result + expiration.hashCode()
        result = 31 * result + regionId.hashCode()
        result = 31 * result + securityToken.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + (fileDir?.hashCode() ?: 0)
        return result
    }
}
