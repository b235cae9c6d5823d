/*
 * Merges one page of TaskEntity items with a list cached as JSON under one MMKV key, as a
 * CacheGoodsJsonKey function that takes the MMKV instance. On the first page, or when the cache is
 * empty, it overwrites the cache with the current list. Otherwise it puts the cached items in
 * front of the caller's list and writes the merged list back.
 */
package jr.yaodian.repository

import android.text.TextUtils
import com.squareup.moshi.JsonAdapter
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.home.TaskEntity
import com.squareup.moshi.Types

typealias CacheGoodsJsonKey = (mmkv: MMKV) -> Any?

class CacheGoodsListStore(
    private val key: String,
    private val repository: HomeRepository,
    private val offset: String,
    private val list: MutableList<TaskEntity>
) : CacheGoodsJsonKey {
    // On the overwrite path it returns putString's Boolean, otherwise the decoded cached list,
    // which may be null.
    override fun invoke(mmkv: MMKV): Any? {
        val json: String? = mmkv.getString(key, "")
        val adapter: JsonAdapter<List<TaskEntity>> =
            repository.moshi.adapter<List<TaskEntity>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    TaskEntity::class.java
                )
            )

        val cacheList: List<TaskEntity>?
        if (TextUtils.isEmpty(json) || TextUtils.equals(offset, "0")) {
            //缓存为空或当前页等于0时  将当前list   转为json存入mmkv，作为第一页数据缓存
            return mmkv.putString(key, adapter.toJson(list))
        } else {
            //获取 本地缓存的数据  转为 bean
            cacheList = adapter.fromJson(json!!)
            //如果 转为bean后的集合不为空 且 大小小于60，则将本地缓存的集合 添加到 当前界面的list最前面
            if (cacheList != null && cacheList.size < 60) {
                // This mutates the caller's list in place, for example 20 cached plus 20 new gives
                // 40 stored. A cache of 60 or more is left as it is.
                list.addAll(0, cacheList)
                //存入本地mmkv
                mmkv.putString(key, adapter.toJson(list.toList()))
            }
            return cacheList
        }


    }
}
