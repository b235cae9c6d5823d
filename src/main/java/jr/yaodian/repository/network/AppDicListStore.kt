/*
 * Decodes the AppDictItem parcelable saved under the dict_app key and yields its value list, or
 * null when nothing is stored.
 */
package jr.yaodian.repository.network

import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.user.AppDictItem
import jr.yaodian.repository.model.user.AppDictValue

val AppDicListStore: (MMKV) -> AppDicListStoreType? = {
    it.decodeParcelable("dict_app", AppDictItem::class.java)?.value
}


typealias AppDicListStoreType = List<AppDictValue>
