/*
 * Holds temporary OSS upload credentials and the upload target (bucket, endpoint, region, domain).
 * These are parsed from JSON and passed between Android components as a Parcel. Expiry is judged
 * against the OSS SDK's skew-corrected clock with a five-minute margin. The Parcel layout written
 * by writeToParcel must match Creator's read order field for field.
 */
package jr.yaodian.tv.data.model.upload

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.orhanobut.logger.Logger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class OssUploadInfoEntity(
    @Json(name = "access_key_id")
    val id: String,
    @Json(name = "access_key_secret")
    val secret: String,
    @Json(name = "bucket")
    val bucket : String,
    @Json(name = "endpoint")
    val endpoint : String,
    @Json(name = "expiration")
    val expiration : String,
    @Json(name = "region_id")
    val regionId: String,
    @Json(name = "security_token")
    val securityToken: String,
    @Json(name = "domain")
    val domain: String,

    var needCreateNewClient: Boolean? = false
): Parcelable{

    // Counts as expired five minutes before the actual expiration time.
    fun isExpiration(): Boolean{
        // Current time in epoch seconds, taken from the SDK's skew-corrected clock.
        val fixedSkewedTimeSecond = DateUtil.getFixedSkewedTimeMillis() / 1000
        // Example: an expiration of 12:00:00 UTC makes this true from 11:55:01 UTC onward.
        return fixedSkewedTimeSecond > getExpirationInGMTFormat(expiration) - 5 * 60
    }

     fun getExpirationInGMTFormat(expirationInGMTFormat: String): Long {
        return try {
            // Expects text such as "2030-01-01T00:00:00", read as UTC; a new formatter is built on
            // each call because SimpleDateFormat is not thread-safe.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val formattedDate = sdf.parse(expirationInGMTFormat)
            formattedDate.time / 1000
        } catch (e: ParseException) {
            Logger.e(e.message.toString())
            // On a parse failure, reports an expiry 30 seconds from now, which isExpiration
            // already treats as expired because of its margin.
            DateUtil.getFixedSkewedTimeMillis() / 1000 + 30
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel format: eight strings, then the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(secret)
        parcel.writeString(bucket)
        parcel.writeString(endpoint)
        parcel.writeString(expiration)
        parcel.writeString(regionId)
        parcel.writeString(securityToken)
        parcel.writeString(domain)
        // A presence flag, followed by the value only when present.
        val needCreateNewClient = this.needCreateNewClient
        if (needCreateNewClient != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (needCreateNewClient) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<OssUploadInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OssUploadInfoEntity {
            parcel.apply {
                // Arguments are evaluated left to right, so reads follow the write order; a null
                // string fails on !!, and a zero flag restores needCreateNewClient as null.
                return  OssUploadInfoEntity(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if(readInt() != 0)
                         readInt() != 0
                    else
                        null
                    )
                }
        }

        override fun newArray(size: Int): Array<OssUploadInfoEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssUploadInfoEntity> = Creator()
    }

}

const val DATA_STORE_OSS_UPLOAD_INFO = "oss_upload_info"
