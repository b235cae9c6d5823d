/*
 * Builds a reader that, when run with an MMKV instance as its receiver, decodes up to nine stored
 * parcelable dictionary items and appends the map form of each one found to a list the caller
 * supplies. Items are added in the fixed key order below. A key with no stored value is skipped,
 * so the list gains between zero and nine entries.
 */
package jr.yaodian.repository

import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.user.AppDictItem
import jr.yaodian.repository.model.user.ContactDictItem
import jr.yaodian.repository.model.user.EntryDictItem
import jr.yaodian.repository.model.user.HostDictItem
import jr.yaodian.repository.model.user.MyMenuDictItem
import jr.yaodian.repository.model.user.ReleaseDictItem
import jr.yaodian.repository.model.user.ResDictItem
import jr.yaodian.repository.model.user.SdkDictItem
import jr.yaodian.repository.model.user.VideoDictItem

/**
 * Nothing is read when this is called; decoding happens only when the returned lambda is invoked.
 * The caller's list is changed in place and never cleared, so running the lambda twice on the same
 * list appends every found item again.
 */
internal fun UserInfoRepository.dictListReader(
    dictList: MutableList<Map<String, Any?>>,
): MMKV.() -> Boolean? = {
    decodeParcelable("dict_host", HostDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("global_video_params", SdkDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_video", VideoDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_contact", ContactDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_release", ReleaseDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_app", AppDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("load_mymenu", MyMenuDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_entry", EntryDictItem::class.java)?.let {
        dictList.add(it.toDictMap())
    }
    decodeParcelable("dict_res", ResDictItem::class.java)?.let {
        // As the last expression, this let decides the lambda's Boolean? result: it is the value
        // add returns when dict_res exists, and null when it does not, whatever the earlier keys
        // held.
        dictList.add(it.toDictMap())
    }
}
