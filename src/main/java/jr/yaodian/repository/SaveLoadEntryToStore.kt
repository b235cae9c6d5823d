/*
 * Persists the loadEntry response into MMKV key by key: dict fields as individual entries, the
 * version, tips merged with previously stored show counts and saved as JSON, and the rule-number
 * list as JSON.
 */
package jr.yaodian.repository

import android.content.SharedPreferences
import android.text.TextUtils
import com.squareup.moshi.JsonAdapter
import com.tencent.mmkv.MMKV
import jr.yaodian.repository.model.user.LoadEntryEntity
import jr.yaodian.repository.model.user.Tip
import com.squareup.moshi.Types

/**
 * 保存loadEntry数据
 */
fun UserInfoRepository.saveLoadEntryToStore(loadEntryEntity: LoadEntryEntity, mmkv: MMKV): SharedPreferences.Editor {

    // Only non-null dict fields are written; a null field or a null dict leaves the previously
    // stored key untouched.
    loadEntryEntity.dict?.let {
        it.host?.let { host ->
            mmkv.encode("dict_host", host)
        }
        it.sdk?.let { videoConfigStr ->
            mmkv.encode("global_video_params", videoConfigStr)
            UserInfoManager.setAppReportDebug()
        }
        it.video?.let { video ->
            mmkv.encode("dict_video", video)
        }
        it.mymenu?.let { mymenu ->
            mmkv.encode("load_mymenu", mymenu)
        }
        it.entry?.let { entry ->
            mmkv.encode("dict_entry", entry)
        }
        it.contact?.let { contact ->
            mmkv.encode("dict_contact", contact)
        }
        it.release?.let { release ->
            mmkv.encode("dict_release", release)
        }
        it.app?.let { app ->
            mmkv.encode("dict_app", app)
        }
        it.res?.let { res ->
            mmkv.encode("dict_res", res)
        }
    }
    // A missing version, unlike a missing dict field, removes the stored version key.
    loadEntryEntity.version?.let {
        mmkv.encode("load_entry_version", it)
    } ?: run {
        mmkv.remove("load_entry_version")
    }

    // A null tips list leaves stored tips as they are, while an empty one deletes them.
    loadEntryEntity.tips?.toMutableList()?.let {
        if (it.isNotEmpty()) {
            val type = Types.newParameterizedType(List::class.java, Tip::class.java)
            val adapter: JsonAdapter<List<Tip>> = moshi.adapter(type)
            val oldTipJson = mmkv.decodeString("load_entry_tips")
            val oldTip = oldTipJson?.run {
                adapter.fromJson(this)
            } ?: run {
                null
            }
            // Keep the show counts of tips that were already stored
            if (!TextUtils.isEmpty(oldTipJson) && oldTip != null) {
                // Each stored tip is looked up in the new list with indexOf, so matching follows
                // Tip's equals; e.g. a stored tip with showCount 3 equal to the new entry at index
                // 1 copies 3 onto it, and stored tips absent from the new list are dropped.
                oldTip.forEach { tip ->
                    val index: Int = it.indexOf(tip)
                    if (index != -1) {
                        it[index].showCount = tip.showCount
                    }
                }
            }
            mmkv.putString("load_entry_tips", adapter.toJson(it))
        } else {
            mmkv.remove("load_entry_tips")
        }
    }

    // The returned editor comes from this last write or removal; a null or empty rule list removes
    // its key.
    return loadEntryEntity.ruleNumList?.let { list ->
        if (list.isNotEmpty()) {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter: JsonAdapter<List<String>> = moshi.adapter(type)
            mmkv.putString(
                "load_entry_rulenumlist",
                adapter.toJson(list)
            )
        } else {
            mmkv.remove("load_entry_rulenumlist")
        }
    } ?: run {
        mmkv.remove("load_entry_rulenumlist")
    }
}
