/*
 * Groups nine nullable sections that Moshi can read from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a missing JSON key yields null; mymenu is the only reassignable
 * property.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Dict(
    val host: HostDictItem?,
    val sdk: SdkDictItem?,
    val video: VideoDictItem?,
    var mymenu: MyMenuDictItem?,
    val entry: EntryDictItem?,
    val contact: ContactDictItem?,
    val release:ReleaseDictItem?,
    val app: AppDictItem?,
    val res: ResDictItem?,
) : Parcelable
